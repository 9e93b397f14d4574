package unnamed;

public interface AreaDisplayListener
{
	boolean hasOverlay();

	boolean isVisible();

	void onAreaAdded(Item3 item3, EffectArea2 effectArea2);

	void onAreaChanged(Item3 item3, EffectArea2 effectArea2);

	void onAreaRemoved(Item3 item3, EffectArea2 effectArea2);

	void onCombatantAdded(Action action);

	void onCombatantRemoved(Action action);

	void onEvent(EventResult eventResult);

	void refresh(Item3 item3);
}
