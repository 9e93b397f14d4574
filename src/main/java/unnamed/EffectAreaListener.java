package unnamed;

public interface EffectAreaListener
{
	void onEffectAreaAdded(EffectArea2 effectArea2);

	void onEffectAreaRemoved(EffectArea2 effectArea2);
}
