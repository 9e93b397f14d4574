package unnamed;

import java.util.ArrayList;

/**
 * The listeners of a piece of a character's data that the server sends: when the data has
 * changed, each listener is told through its stop() (the handlers' side that applies what came
 * from the server; their start(), which would send it, is not used in the client).
 */
public class ChangeSupport {

	private final ArrayList<CharacterPartHandler> listeners = new ArrayList<CharacterPartHandler>();

	public void addListener(final CharacterPartHandler listener) {
		// Duplicates are dropped by equals, so a listener is told once per fireChanged.
		if (!this.listeners.contains(listener)) {
			this.listeners.add(listener);
		}
	}

	/** Other names of addListener (the handlers of a character's parts register through them). */
	public void register(final CharacterPartHandler listener) {
		addListener(listener);
	}

	public void add(final CharacterPartHandler listener) {
		addListener(listener);
	}

	public void removeListener(final CharacterPartHandler listener) {
		this.listeners.remove(listener);
	}

	/** Tells every listener, in the order they were added, that the data has changed. */
	public void fireChanged() {
		// Iterates a copy, so listeners added or removed inside stop() take effect only from the
		// next fire.
		for (final CharacterPartHandler listener : this.listeners.toArray(new CharacterPartHandler[0])) {
			listener.stop();
		}
	}
}
