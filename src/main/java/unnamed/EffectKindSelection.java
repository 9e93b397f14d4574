package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The running effects of a store of one kind.
 */
public final class EffectKindSelection implements Iterable<ActiveEffect>
{
	/**
	 * The store is only kept for callers; the list was drained from its iterator at creation.
	 */
	private final EffectStore store;
	private final List<ActiveEffect> effects;

	private EffectKindSelection(final EffectStore store, final List<ActiveEffect> effects)
	{
		this.store = store;
		this.effects = effects;
	}

	/**
	 * Matches kind by identity and skips null entries. The iterator is used up here, so later
	 * changes to the store do not show in this selection.
	 */
	public static EffectKindSelection create(final EffectStore store, final EntryIterator<ActiveEffect> iterator, final SizedIterable kind)
	{
		final List<ActiveEffect> found = new ArrayList<ActiveEffect>();
		while (iterator.hasNext())
		{
			iterator.advance();
			final ActiveEffect effect = iterator.value();
			if (effect != null && effect.getKind() == kind)
			{
				found.add(effect);
			}
		}
		return new EffectKindSelection(store, found);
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
