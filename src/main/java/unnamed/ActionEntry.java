package unnamed;

/**
 * Has no members: implementing it adds no method.
 */
public interface ActionEntry
{
}
