package unnamed;

public interface Identifiable
{
	/**
	 * An int id, unlike Identifiable3, whose id is a long.
	 */
	int getId();
}
