package unnamed;

/**
 * A status effect built once and shared (StatusEffectConstants): the metrics of an effect.
 */
public interface Entity8
{
}
