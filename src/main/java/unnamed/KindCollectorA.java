package unnamed;

import java.util.ArrayList;

/**
 * Collects the running effects of a store whose type ids hold the kind.
 */
final class KindCollectorA implements Acceptor<ActiveEffect>
{
	private final EffectStore store;
	private final int kind;
	private final ArrayList<ActiveEffect> found;

	KindCollectorA(final EffectStore store, final int kind, final ArrayList<ActiveEffect> found)
	{
		this.store = store;
		this.kind = kind;
		this.found = found;
	}

	@Override
	public boolean accept(final ActiveEffect effect)
	{
		// Effects without type ids are skipped. found is appended to, never cleared.
		if (effect.getTypeIds() != null && effect.getTypeIds().get(this.kind))
		{
			this.found.add(effect);
		}
		// True so that the whole store is walked.
		return true;
	}
}
