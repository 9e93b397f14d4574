package unnamed;

import java.util.HashMap;

/**
 * The fight events the client made from the fight's messages before playing them
 * (PlacementStartHandler2): each kept under the id of the message it came from, the last one of
 * each replacing the one before.
 */
public final class FightEventStore {
	public static final FightEventStore INSTANCE = new FightEventStore();

	/**
	 * This is a plain HashMap and is not synchronized, so callers on several threads need their
	 * own locking. A put under an id that is already held replaces that event.
	 */
	public final HashMap<Integer, FightEventAction> events = new HashMap<Integer, FightEventAction>();

	private FightEventStore() {
	}
}
