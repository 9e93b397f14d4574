package unnamed;

/**
 * Declares no member, so T and U constrain nothing here.
 */
public interface EffectParams<T, U>
{
}
