package unnamed;

/**
 * The ids of the fight events the client makes itself: the fight actions' shared counter
 * (QueuedFightAction).
 */
public final class UniqueIdProvider {
	private UniqueIdProvider() {
	}

	public static int nextId() {
		// Draws from the same counter as QueuedFightAction, not from a counter of its own.
		return QueuedFightAction.nextId();
	}
}
