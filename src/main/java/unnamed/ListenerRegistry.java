package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners registered with the game for its window, input and sound events. A listener
 * unregisters itself (removeListener) once it is done, so later events no longer reach it.
 */
public final class ListenerRegistry {
	private static final ListenerRegistry INSTANCE = new ListenerRegistry();

	private final List<Object> listeners = new ArrayList<Object>();

	private ListenerRegistry() {
	}

	public static ListenerRegistry getInstance() {
		return INSTANCE;
	}

	/** Registers the listener; a listener already registered is not added twice. */
	public synchronized void addListener(final Object listener) {
		// Null is ignored, and a repeat is found by equals, so equal listeners count as one.
		if (listener != null && !this.listeners.contains(listener)) {
			this.listeners.add(listener);
		}
	}

	/** Another name of addListener (ItemUseAction3's). */
	public void register(final Object listener) {
		this.addListener(listener);
	}

	/** Unregisters the listener; returns false when it was not registered. */
	public synchronized boolean removeListener(final Object listener) {
		// Removes the first match; since adds skip repeats, there is at most one.
		return this.listeners.remove(listener);
	}
}
