package unnamed;

/**
 * No methods; it only marks the types that implement it.
 */
public interface ValueHolderC
{
}
