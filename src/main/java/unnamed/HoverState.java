package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The world entities the mouse is over (HoverEffects adds them as the pointer enters).
 */
public final class HoverState
{
	private static final HoverState INSTANCE = new HoverState();

	/**
	 * The set keeps insertion order, which getHovered relies on. Adding an entity that is already
	 * present does not move it to the end.
	 */
	private final Set<WorldEntity> hovered = new LinkedHashSet<WorldEntity>();

	private HoverState()
	{
	}

	public static HoverState getInstance()
	{
		return INSTANCE;
	}

	public synchronized void add(final WorldEntity entity)
	{
		this.hovered.add(entity);
	}

	/**
	 * The entity the mouse entered last among those it is still over, null when it is over none.
	 */
	public synchronized WorldEntity getHovered()
	{
		WorldEntity last = null;
		// The whole set is walked to reach its last element. With A entered, then B, then A again,
		// B is returned.
		for (final WorldEntity entity : this.hovered)
		{
			last = entity;
		}
		return last;
	}

	public synchronized void clear(final WorldEntity entity)
	{
		this.hovered.remove(entity);
	}
}
