package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The running effects of a store that were applied to a fighter; an exposed selection also counts the effects the fighter casts on itself.
 */
public final class EffectSelection implements Iterable<Owner2>
{
	private final EffectStore store;
	private final List<Owner2> effects;

	private EffectSelection(final EffectStore store, final List<Owner2> effects)
	{
		this.store = store;
		this.effects = effects;
	}

	public static EffectSelection create(final EffectStore store, final EntryIterator<Owner2> iterator, final Combatant2 target, final boolean exposed)
	{
		final List<Owner2> found = new ArrayList<Owner2>();
		while (iterator.hasNext())
		{
			iterator.advance();
			final Owner2 effect = iterator.value();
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
	public Iterator<Owner2> iterator()
	{
		return this.effects.iterator();
	}
}
