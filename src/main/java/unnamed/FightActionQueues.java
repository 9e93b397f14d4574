package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The fighters of a fight's timeline, in the order they joined it, each active or not, whether the
 * queue of actions runs, and who redraws the timeline when it changes.
 */
public class FightActionQueues implements ActionQueues
{
	/**
	 * LinkedHashMap keeps the join order for iteration. Re-putting an existing id changes its
	 * value without moving it.
	 */
	private final Map<Long, Boolean> units = new LinkedHashMap<Long, Boolean>();
	private boolean started;
	private boolean queueOpen;
	private final List<Runnable> refreshListeners = new ArrayList<Runnable>();

	@Override
	public void addToQueue(final long id)
	{
		// A new fighter starts inactive. Adding it again keeps both its place and its state.
		this.units.putIfAbsent(id, Boolean.FALSE);
	}

	@Override
	public void setUnitActive(final long id, final boolean active)
	{
		// An unknown id is ignored, so activating a fighter never adds it to the timeline.
		if (this.units.containsKey(id))
		{
			this.units.put(id, active);
		}
	}

	public boolean isUnitActive(final long id)
	{
		// An unknown id reads as inactive.
		return Boolean.TRUE.equals(this.units.get(id));
	}

	public boolean contains(final long id)
	{
		return this.units.containsKey(id);
	}

	public int size()
	{
		return this.units.size();
	}

	@Override
	public void start()
	{
		this.started = true;
	}

	public boolean isStarted()
	{
		return this.started;
	}

	@Override
	public void startQueue()
	{
		this.queueOpen = true;
	}

	@Override
	public void endQueue()
	{
		this.queueOpen = false;
	}

	public boolean isQueueOpen()
	{
		return this.queueOpen;
	}

	/**
	 * Told each time the timeline's display is to be refreshed.
	 */
	public void addRefreshListener(final Runnable listener)
	{
		this.refreshListeners.add(listener);
	}

	@Override
	public void refresh()
	{
		// Runs over a copy, so a listener may add listeners while it runs. Those added this way
		// are first told on the next refresh.
		for (final Runnable listener : new ArrayList<Runnable>(this.refreshListeners))
		{
			listener.run();
		}
	}
}
