package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The running effects of a store of one kind.
 */
public final class EffectKindSelection implements Iterable<Owner2>
{
	private final EffectStore store;
	private final List<Owner2> effects;

	private EffectKindSelection(final EffectStore store, final List<Owner2> effects)
	{
		this.store = store;
		this.effects = effects;
	}

	public static EffectKindSelection create(final EffectStore store, final EntryIterator<Owner2> iterator, final SizedIterable kind)
	{
		final List<Owner2> found = new ArrayList<Owner2>();
		while (iterator.hasNext())
		{
			iterator.advance();
			final Owner2 effect = iterator.value();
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
	public Iterator<Owner2> iterator()
	{
		return this.effects.iterator();
	}
}
