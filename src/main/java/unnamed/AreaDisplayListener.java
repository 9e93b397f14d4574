package unnamed;

public interface AreaDisplayListener
{
	boolean hasOverlay();

	boolean isVisible();

	void onAreaAdded(Item3 fight, EffectArea2 area);

	void onAreaChanged(Item3 fight, EffectArea2 area);

	void onAreaRemoved(Item3 fight, EffectArea2 area);

	void onCombatantAdded(Action action);

	void onCombatantRemoved(Action action);

	void onEvent(EventResult eventResult);

	void refresh(Item3 fight);
}
