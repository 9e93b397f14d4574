package unnamed;

public interface AreaDisplayListener
{
	boolean hasOverlay();

	boolean isVisible();

	void onAreaAdded(ClientFight fight, EffectArea2 area);

	void onAreaChanged(ClientFight fight, EffectArea2 area);

	void onAreaRemoved(ClientFight fight, EffectArea2 area);

	void onCombatantAdded(Action action);

	void onCombatantRemoved(Action action);

	void onEvent(EventResult eventResult);

	void refresh(ClientFight fight);
}
