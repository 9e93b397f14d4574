package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The local player's friends, by character id, as the contact list gives them: the elements of
 * a friend's home (dimensional bag, haven world) are open to the player.
 */
public final class Friends {
	/**
	 * HashSet is not thread-safe; every access goes through the class-locked methods below.
	 */
	private static final Set<Long> FRIEND_IDS = new HashSet<Long>();

	private Friends() {
	}

	public static synchronized boolean isFriend(final long characterId) {
		return FRIEND_IDS.contains(characterId);
	}

	/**
	 * Adding an id twice keeps one entry; removing an absent id does nothing.
	 */
	public static synchronized void add(final long characterId) {
		FRIEND_IDS.add(characterId);
	}

	public static synchronized void remove(final long characterId) {
		FRIEND_IDS.remove(characterId);
	}

	/** Forgets every friend (the player leaves the world). */
	public static synchronized void clear() {
		FRIEND_IDS.clear();
	}
}
