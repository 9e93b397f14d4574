package unnamed;

/**
 * stores shared empty arrays
 */
public class EmptyArrays
{
    /**
     * Zero-length, so it holds nothing to change; one shared instance serves every caller.
     */
    public static final int[] EMPTY_INTS = new int[0];
}
