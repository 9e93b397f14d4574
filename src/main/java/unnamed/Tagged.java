package unnamed;

/**
 * A marker type with no members; implementing it adds no obligations.
 */
public interface Tagged
{
}
