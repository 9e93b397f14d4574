package unnamed;

import java.util.ArrayList;

/**
 * Collects the running effects of a store whose effect has the kind as id.
 */
final class KindCollectorB implements Acceptor<ActiveEffect>
{
	private final EffectStore store;
	private final int kind;
	private final ArrayList<ActiveEffect> found;

	KindCollectorB(final EffectStore store, final int kind, final ArrayList<ActiveEffect> found)
	{
		this.store = store;
		this.kind = kind;
		this.found = found;
	}

	@Override
	public boolean accept(final ActiveEffect effect)
	{
		// Effects with no effect are skipped. found is appended to, never cleared.
		if (effect.getEffect() != null && effect.getEffect().getId() == this.kind)
		{
			this.found.add(effect);
		}
		// True so that the whole store is walked.
		return true;
	}
}
