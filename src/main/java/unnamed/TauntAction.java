package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The taunt queued before a move in a fight: the fighters who taunt, each once. Instances come
 * empty from TauntPoolFactory (a pool's factory); create makes a filled one.
 */
public class TauntAction
{
	private int id;
	private int type;
	private int delay;
	private final List<Fighter> fighters = new ArrayList<Fighter>();

	public TauntAction()
	{
	}

	public static TauntAction create(final int id, final int type, final int delay, final Collection<Fighter> fighters)
	{
		final TauntAction action = new TauntAction();
		action.id = id;
		action.type = type;
		action.delay = delay;
		// The fighters are copied in, so later changes to the caller's collection do not reach the
		// action.
		action.fighters.addAll(fighters);
		return action;
	}

	public int getId()
	{
		return this.id;
	}

	public int getType()
	{
		return this.type;
	}

	public int getDelay()
	{
		return this.delay;
	}

	public List<Fighter> getFighters()
	{
		// This is a read-only view, so callers cannot change the list.
		return Collections.unmodifiableList(this.fighters);
	}
}
