package unnamed;

/**
 * A marker type with no methods; implementing it adds no behaviour.
 */
public interface CastLogOwner
{
}
