package unnamed;

import java.util.ArrayList;

/**
 * The events of one character (spawn, trigger pass, ...), by id, and the states it is known to
 * carry. Listeners hear every event dispatched after they are added.
 */
public class CharacterEventDispatcher
{
	/**
	 * Hears a character's events.
	 */
	public interface Listener
	{
		void onEvent(int eventId);
	}

	private final ArrayList<Listener> listeners = new ArrayList<Listener>();
	private final IdSet states = new IdSet();

	public void addListener(final Listener listener)
	{
		// A listener already present is not added again, so it hears each event once.
		if (!this.listeners.contains(listener))
		{
			this.listeners.add(listener);
		}
	}

	public void removeListener(final Listener listener)
	{
		this.listeners.remove(listener);
	}

	public void dispatch(final int eventId)
	{
		// The loop runs over a copy. Listeners added or removed during a dispatch take effect from
		// the next event.
		for (final Listener listener : new ArrayList<Listener>(this.listeners))
		{
			listener.onEvent(eventId);
		}
	}

	public void registerState(final short stateId)
	{
		this.states.add(stateId);
	}

	public boolean hasState(final short stateId)
	{
		return this.states.contains(stateId);
	}
}
