package unnamed;

/**
 * A marker type: it declares no methods.
 */
public interface FightSource
{
}
