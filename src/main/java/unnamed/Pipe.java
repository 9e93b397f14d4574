package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * Base class of a named event pipe that keeps a short history of events,
 * notifies its listeners and can hold sub pipes.
 */

public abstract class Pipe {
	public static final String SUB_PIPE = "subPipe";
	public static final int INVALID_ID = -1;
	/**
	 * History size above which the oldest event is dropped
	 */
	private static int MAX_HISTORY = 100;
	/**
	 * Id of this pipe
	 */
	private final int id;
	private String internalName = null;
	private boolean selectable = false;

	private String m_name = null;
	private PipeFrame frame;
	/**
	 * Recent events, newest first
	 */
	private LinkedList<Notice> history;
	/**
	 * Listeners notified of each event
	 */
	protected List<PipeListener> listeners = new ArrayList<>();
	/**
	 * Main color of the pipe
	 */
	protected float[] color;
	/**
	 * Holds the sub pipes of this pipe
	 */
	protected HashMap<String, Pipe> children = new HashMap<>();

	public Pipe(int id, String internalName, float[] color, String name, boolean selectable) {
		this.id = id;
		this.internalName = internalName;
		this.color = color;
		this.m_name = name;
		this.selectable = selectable;
	}

	public String getInternalName() {
		return internalName;
	}

	public LinkedList<Notice> getHistory() {
		return history;
	}

	public PipeFrame getFrame() {
		return frame;
	}

	/**
	 * Add a new sub pipe to this pipe
	 *
	 * @param key   Name of the sub pipe
	 * @param child A pipe object
	 */
	public void addChild(String key, final Pipe child) {
		if (children == null) {
			children = new HashMap<>();
		}
		// An existing key keeps its old pipe, yet listeners are still told that child was added.
		if (!children.containsKey(key)) {
			children.put(key, child);
		}
		for (PipeListener listener : getListeners()) {
			listener.onChildAdded(child, PipeDirection.INPUT);
		}
	}

	public void removeChild(Pipe child) {
		if (child == null) {
			return;
		}
		if (children == null) {
			return;
		}
		// Removes every key mapped to child, then cleans child, which also empties its own sub
		// pipes and listeners.
		children.values().remove(child);
		if (child != null) {
			child.clean();
		}
	}

	/**
	 * Once the pipe takes an event, first add to the history, and then visit listener
	 *
	 * @param message history event
	 */
	public void pushEvent(Notice message) {
		if (history == null) {
			// History is created on the first event, so getHistory returns null until then.
			history = new LinkedList<>();
		}
		// The check runs before adding, so history holds at most MAX_HISTORY + 1, that is 101,
		// events; the oldest is at the end.
		if (history.size() > MAX_HISTORY) {
			history.removeLast();
		}
		history.addFirst(message);
		// The listeners are copied once, so listeners added during notification miss this event.
		List<PipeListener> _snapshot = new ArrayList<>(listeners);
		int _size = _snapshot.size();
		for (int i = 0; i < _size; i++) {
			_snapshot.get(i).onEvent(message);
		}
	}

	public void dispatchTo(Notice notice, String targetName) {
		Pipe pipe = children.get(targetName);
		// Unknown target names fall back to this pipe, so the event is still recorded.
		if (pipe != null) {
			pipe.pushEvent(notice);
		} else {
			pushEvent(notice);
		}
	}

	public void setLabel(String label) {
	}

	public void addListener(PipeListener listener) {
		// A listener is added at most once, as judged by equals.
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void removeListener(PipeListener listener) {
		listeners.remove(listener);
	}

	public List<PipeListener> getListeners() {

		return listeners;
	}

	public Pipe getChild(String key) {
		return children.get(key);
	}

	public HashMap<String, Pipe> getChildren() {
		return children;
	}

	public float[] getColor() {
		return color;
	}

	public String getName() {
		return m_name;
	}

	public boolean isSelectable() {
		return selectable;
	}

	public int getId() {
		return id;
	}

	public void setColor(float r, float g, float b) {
		this.color = new float[]{r, g, b};
	}

	/**
	 * Clears the history, the sub pipes and the listeners
	 */
	public void clean() {
		if (history != null) {
			history.clear();
		}
		// Sub pipes are cleaned recursively before the map is emptied.
		for (Pipe pipe : children.values()) {
			pipe.clean();
		}
		children.clear();
		listeners.clear();
	}

	public boolean isEnabled() {

		// Reports the same flag as isSelectable.
		return selectable;
	}

	public boolean hasNoListeners() {
		return listeners.isEmpty();
	}
}
