package unnamed;

import java.util.ArrayList;

/**
 * Holds the callbacks told of the current transition. A callback removes itself once its
 * transition completes.
 */
public final class TransitionManager {
	private static final TransitionManager INSTANCE = new TransitionManager();
	private final ArrayList<TransitionCallback> callbacks = new ArrayList<>();

	private TransitionManager() {
	}

	public static TransitionManager getInstance() {
		return INSTANCE;
	}

	public void addCallback(final TransitionCallback callback) {
		// Checked by equals, so an equal callback added again is kept only once.
		if (!this.callbacks.contains(callback)) {
			this.callbacks.add(callback);
		}
	}

	public void removeCallback(final TransitionCallback callback) {
		// Removing a callback not held does nothing.
		this.callbacks.remove(callback);
	}
}
