package unnamed;

/**
 * Something that carries a name, set as its page's name.
 */
public interface Nameable
{
	String getName();

	void setPageName(String name);
}
