package unnamed;

/**
 * Declares no members of its own.
 */
public interface ParentContext
{
}
