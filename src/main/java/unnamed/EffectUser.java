package unnamed;

/**
 * Whatever effects read their values from: the fighters (Combatant2).
 */
public interface EffectUser
{
}
