package unnamed;

/**
 * Told each time an effect area is added or removed.
 */
public interface EffectAreaListener
{
	void onEffectAreaAdded(BoardEffectArea effectArea2);

	void onEffectAreaRemoved(BoardEffectArea effectArea2);
}
