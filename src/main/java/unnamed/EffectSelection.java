package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The running effects of a store that were applied to a fighter; an exposed selection also counts the effects the fighter casts on itself.
 */
public final class EffectSelection implements Iterable<ActiveEffect>
{
	/**
	 * The store is only kept for callers; the list was drained from its iterator at creation.
	 */
	private final EffectStore store;
	private final List<ActiveEffect> effects;

	private EffectSelection(final EffectStore store, final List<ActiveEffect> effects)
	{
		this.store = store;
		this.effects = effects;
	}

	/**
	 * Matches by identity. An effect whose target and caster are both the fighter is added once,
	 * since each effect is tested once.
	 */
	public static EffectSelection create(final EffectStore store, final EntryIterator<ActiveEffect> iterator, final BoardTarget target, final boolean exposed)
	{
		final List<ActiveEffect> found = new ArrayList<ActiveEffect>();
		while (iterator.hasNext())
		{
			iterator.advance();
			final ActiveEffect effect = iterator.value();
			if (effect != null && (effect.getTarget() == target || (exposed && effect.getCaster() == target)))
			{
				found.add(effect);
			}
		}
		return new EffectSelection(store, found);
	}

	public EffectStore getStore()
	{
		return this.store;
	}

	public int size()
	{
		return this.effects.size();
	}

	public boolean isEmpty()
	{
		return this.effects.isEmpty();
	}

	@Override
	public Iterator<ActiveEffect> iterator()
	{
		// Iterates the private copy, so removing through it leaves the store untouched.
		return this.effects.iterator();
	}
}
