package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import org.apache.log4j.Logger;

/**
 * Routes the messages of fights. Messages for the server are queued per target (a board, a
 * frame, a fight id) and leave on flush through the outgoing link; events for the client are
 * queued per target and handed to the target's listeners on dispatch; fight actions are queued
 * per fight and run in order.
 */
public final class NetworkService
{
	private static final Logger logger = Logger.getLogger(NetworkService.class);
	private static final NetworkService INSTANCE = new NetworkService();

	/**
	 * Every map is keyed by any object, compared by equals, so equal keys of different kinds (a
	 * board, a fight id) share the same entries.
	 */
	private final Map<Object, Deque<Object>> outgoing = new HashMap<Object, Deque<Object>>();
	private final Map<Object, Deque<Object>> events = new HashMap<Object, Deque<Object>>();
	private final Map<Object, Deque<Object>> actions = new HashMap<Object, Deque<Object>>();
	private final Map<Object, List<Object>> listeners = new HashMap<Object, List<Object>>();
	private final Map<Object, List<Object>> elements = new HashMap<Object, List<Object>>();
	private BiConsumer<Object, Object> link;

	private NetworkService()
	{
	}

	public static NetworkService getInstance()
	{
		return INSTANCE;
	}

	/**
	 * Sets where flushed messages go: the connection to the game server, given the target and
	 * the message.
	 */
	public synchronized void setLink(final BiConsumer<Object, Object> link)
	{
		this.link = link;
	}

	private static Deque<Object> queue(final Map<Object, Deque<Object>> queues, final Object key)
	{
		// A queue is made on first use; flush and flushEvents remove it whole, so a drained target
		// leaves no entry.
		return queues.computeIfAbsent(key, k -> new ArrayDeque<Object>());
	}

	// ---- to the server

	public synchronized void send(final Object target, final Object message)
	{
		queue(this.outgoing, target).add(message);
	}

	/**
	 * Sends every message queued for the target; without a link they are dropped.
	 */
	public void flush(final Object target)
	{
		final List<Object> pending;
		final BiConsumer<Object, Object> out;
		synchronized (this)
		{
			// The queue is taken out under the lock and sent outside it, so messages sent
			// meanwhile go into a new queue for the next flush.
			final Deque<Object> queue = this.outgoing.remove(target);
			if (queue == null)
				return;
			pending = new ArrayList<Object>(queue);
			// The link is read under the same lock, so a setLink made during a flush applies from
			// the next one.
			out = this.link;
		}
		for (final Object message : pending)
		{
			// Without a link every pending message is logged and lost; none is queued again.
			if (out != null)
				out.accept(target, message);
			else
				logger.warn("Pas de liaison r\u00e9seau, message perdu : " + message);
		}
	}

	/**
	 * Runs a fight action at once for its context, then sends what it queued.
	 */
	public void execute(final Object context, final Object action)
	{
		// The action runs before the flush, so messages it sends for the context go out in this
		// same flush.
		run(action);
		this.flush(context);
	}

	// ---- to the client

	public synchronized void add(final Object target, final Object listener)
	{
		final List<Object> list = this.listeners.computeIfAbsent(target, k -> new ArrayList<Object>());
		// A listener already in the list (by equals) is not added twice.
		if (!list.contains(listener))
			list.add(listener);
	}

	public synchronized void queueEvent(final Object target, final Object event)
	{
		queue(this.events, target).add(event);
	}

	public void postEvent(final Object target, final Object event)
	{
		this.queueEvent(target, event);
	}

	/**
	 * Queues the event for the target and hands over everything queued for it.
	 */
	public void dispatch(final Object target, final Object event)
	{
		this.queueEvent(target, event);
		// Events queued earlier for the target are handed over before this one.
		this.flushEvents(target);
	}

	/**
	 * Hands every event queued for the target to its listeners, in order.
	 */
	@SuppressWarnings("unchecked")
	public void flushEvents(final Object target)
	{
		final List<Object> pending;
		final List<Object> targets;
		synchronized (this)
		{
			final Deque<Object> queue = this.events.remove(target);
			if (queue == null)
				return;
			pending = new ArrayList<Object>(queue);
			final List<Object> list = this.listeners.get(target);
			// Listeners are copied under the lock, so one added or removed during delivery counts
			// only from the next flushEvents.
			targets = list == null ? new ArrayList<Object>() : new ArrayList<Object>(list);
		}
		for (final Object event : pending)
		{
			for (final Object listener : targets)
			{
				// A listener that is neither a FightMessageHandler nor a Consumer gets nothing,
				// and no error is raised.
				if (listener instanceof FightMessageHandler)
					((FightMessageHandler<Object, ?>) listener).onReceive(event);
				else if (listener instanceof java.util.function.Consumer)
					((java.util.function.Consumer<Object>) listener).accept(event);
			}
		}
	}

	// ---- fight actions

	public synchronized void enqueue(final Object fightId, final Object action)
	{
		queue(this.actions, fightId).add(action);
	}

	public void addAction(final Object fightId, final Object action)
	{
		this.enqueue(fightId, action);
	}

	/**
	 * Skills and movements share the action queues, so a fighter or map id equal to a fight id
	 * shares its queue.
	 */
	public void addSkill(final Object fighterId, final Object skill)
	{
		this.enqueue(fighterId, skill);
	}

	public void addMovement(final Object mapId, final Object movement)
	{
		this.enqueue(mapId, movement);
	}

	/**
	 * Runs the actions queued for the fight, in order, until the queue is empty.
	 */
	public void executeActions(final Object fightId)
	{
		while (true)
		{
			final Object action;
			synchronized (this)
			{
				// Each action is taken under the lock but run outside it, so an action may enqueue
				// more for the same fight, and those run in this same loop.
				final Deque<Object> queue = this.actions.get(fightId);
				if (queue == null || queue.isEmpty())
				{
					// The emptied queue's entry is dropped so the map does not keep it.
					this.actions.remove(fightId);
					return;
				}
				action = queue.poll();
			}
			run(action);
		}
	}

	public void runActions(final Object fightId)
	{
		this.executeActions(fightId);
	}

	public void flushFight(final Object fightId)
	{
		// Actions run first, so anything they send for the fight goes out in this flush.
		this.executeActions(fightId);
		this.flush(fightId);
	}

	private static void run(final Object action)
	{
		// Anything that is not a Runnable is logged at debug level and skipped.
		if (action instanceof Runnable)
			((Runnable) action).run();
		else
			logger.debug("Action sans ex\u00e9cution : " + action);
	}

	// ---- elements

	public synchronized void addElement(final Object containerId, final Object element)
	{
		this.elements.computeIfAbsent(containerId, k -> new ArrayList<Object>()).add(element);
	}

	// ---- leaving

	/**
	 * Forgets everything queued for the target, and its listeners.
	 */
	public synchronized void remove(final Object target)
	{
		// Items already copied by a running flush or flushEvents are still delivered; a running
		// executeActions stops before its next action.
		this.outgoing.remove(target);
		this.events.remove(target);
		this.actions.remove(target);
		this.listeners.remove(target);
		this.elements.remove(target);
	}

	public void unregister(final Object target)
	{
		this.remove(target);
	}

	public void detach(final Object target)
	{
		this.remove(target);
	}

	public void removeTarget(final Object target)
	{
		this.remove(target);
	}

	public void release(final Object target)
	{
		this.remove(target);
	}
}
