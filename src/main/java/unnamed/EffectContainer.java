package unnamed;

import java.util.Iterator;
import java.util.List;

public interface EffectContainer<T>
{
	Iterator getEffectIterator();

	List<EffectData> getEffects();

	/**
	 * These four checks decide, for each effect, whether it is applied or removed at start and on
	 * refresh.
	 */
	boolean shouldApplyOnRefresh(EffectData effectData);

	boolean shouldApplyOnStart(EffectData effectData);

	boolean shouldRemoveOnRefresh(EffectData effectData);

	boolean shouldRemoveOnStart(EffectData effectData);
}
