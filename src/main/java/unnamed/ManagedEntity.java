package unnamed;

/**
 * Anything that can describe itself as text.
 */
public interface ManagedEntity
{
	String describe();
}
