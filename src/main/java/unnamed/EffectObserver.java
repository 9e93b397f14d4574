package unnamed;

/**
 * Watches the effects applied to a combatant (BoardTarget.getEffectObserver).
 */
public interface EffectObserver
{
	/**
	 * Called once for each effect applied to the watched combatant.
	 */
	void onEffect(ActiveEffect effect);
}
