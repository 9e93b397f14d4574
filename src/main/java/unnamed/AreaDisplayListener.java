package unnamed;

/**
 * Called as a fight's areas and combatants are added, changed or removed.
 */
public interface AreaDisplayListener
{
	boolean hasOverlay();

	boolean isVisible();

	void onAreaAdded(ClientFight fight, BoardEffectArea area);

	void onAreaChanged(ClientFight fight, BoardEffectArea area);

	void onAreaRemoved(ClientFight fight, BoardEffectArea area);

	void onCombatantAdded(Action action);

	void onCombatantRemoved(Action action);

	void onEvent(EventResult eventResult);

	void refresh(ClientFight fight);
}
