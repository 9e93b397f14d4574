package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An item whose effects apply to its owner: the owner's id and the effects, in order.
 */
public class EffectItem
{
	private final long ownerId;
	private final List<ContextEffect> effects = new ArrayList<ContextEffect>();

	public EffectItem(final long ownerId)
	{
		this.ownerId = ownerId;
	}

	public long getOwnerId()
	{
		return ownerId;
	}

	public void addEffect(final ContextEffect effect)
	{
		this.effects.add(effect);
	}

	public Iterator<ContextEffect> getEffects()
	{
		// This iterates the live list. Its remove() drops the effect from this item, and addEffect
		// during a walk makes the next step throw ConcurrentModificationException.
		return this.effects.iterator();
	}
}
