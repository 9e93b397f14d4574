package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The world entities the mouse is over (HoverEffects adds them as the pointer enters).
 */
public final class HoverState
{
	private static final HoverState INSTANCE = new HoverState();

	private final Set<Entity3> hovered = new LinkedHashSet<Entity3>();

	private HoverState()
	{
	}

	public static HoverState getInstance()
	{
		return INSTANCE;
	}

	public synchronized void add(final Entity3 entity)
	{
		this.hovered.add(entity);
	}

	public synchronized void clear(final Entity3 entity)
	{
		this.hovered.remove(entity);
	}
}
