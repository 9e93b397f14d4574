package unnamed;

public interface Compound
{
	/**
	 * Active and complete are asked separately. Nothing here ties one to the other.
	 */
	boolean isActive();

	boolean isComplete();
}
