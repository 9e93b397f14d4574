package unnamed;

/**
 * Declares no members: it only marks the types that implement it.
 */
public interface ValueStyle
{
}
