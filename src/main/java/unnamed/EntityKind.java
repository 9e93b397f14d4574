package unnamed;

/**
 * A marker with no members. EntityKinds supplies the values.
 */
public interface EntityKind
{
}
