/*
 * Holds one listener per class name in a static table and sends every broadcast to all of them.
 */
package unnamed;

import java.util.Hashtable;

public class ClassEventBus {

	private final static Hashtable<String, Listener> listeners = new Hashtable<>();

	public static void broadcast(String receiver, byte eventId) {
		for(Listener listener : listeners.values())
			listener.onEvent(new ObjectPair<>(Byte.valueOf(eventId), receiver));
	}
	
	public static void unregister(Class receiver) {
		listeners.remove(receiver.getName());
	}
	/**
	 * A duplicate name keeps its first listener and returns it; a new registration returns put's
	 * prior value, which is null.
	 */
	public static Listener register(Class receiver, Listener listener) {
		String name = receiver.getName();
		if(listeners.containsKey(name))
			return listeners.get(name);
		return listeners.put(name, listener);
	}
}
