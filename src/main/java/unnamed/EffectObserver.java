package unnamed;

/**
 * Watches the effects applied to a combatant (Combatant2.getEffectObserver).
 */
public interface EffectObserver
{
	void onEffect(Owner2 effect);
}
