package unnamed;

/**
 * Marker type with no members.
 */
public interface StatType3
{
}
