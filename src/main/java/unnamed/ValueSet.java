package unnamed;

/**
 * A set of values filled in by the controllers it listens to (ValueUpdateListener writes the
 * first one); DNAFactory makes them.
 */
public class ValueSet
{
	/**
	 * A single slot at index 0; the array itself cannot be replaced, only its element.
	 */
	public final int[] items = new int[1];
}
