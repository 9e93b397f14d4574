package unnamed;

/**
 * Declares no members and does not use its two type parameters.
 */
public interface PairMap<T, U>
{
}
