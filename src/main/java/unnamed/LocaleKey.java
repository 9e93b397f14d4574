package unnamed;

import java.util.Map;
import java.util.TreeMap;

/**
 * The nations the client knows, by id (one registry, reached through several names).
 */
public final class LocaleKey {
	/**
	 * All five names refer to this one object, so a nation registered through one is seen through
	 * all of them.
	 */
	public static final LocaleKey NATIONS = new LocaleKey();
	public static final LocaleKey INSTANCE = NATIONS;
	public static final LocaleKey MANAGER = NATIONS;
	public static final LocaleKey registry = NATIONS;
	public static final LocaleKey DEFAULT = NATIONS;

	/**
	 * A TreeMap keeps the ids sorted, which getIds relies on for its increasing order.
	 */
	private final Map<Integer, ClientNation> nations = new TreeMap<>();

	private LocaleKey() {
	}

	public synchronized void register(final ClientNation nation) {
		// A nation whose id is already registered replaces the earlier one.
		this.nations.put(nation.getId(), nation);
	}

	/** The known nation ids, in increasing order. */
	public synchronized int[] getIds() {
		final int[] ids = new int[this.nations.size()];
		int i = 0;
		for (final Integer id : this.nations.keySet()) {
			ids[i++] = id;
		}
		return ids;
	}

	/** The nation with this id, or null if none is known. */
	public synchronized ClientNation getNation(final int id) {
		return this.nations.get(id);
	}

	public ClientNation getById(final int id) {
		return getNation(id);
	}

	/** Same as fromId. */
	public ClientNation forId(final int id) {
		return fromId(id);
	}

	/** The nation with this id; one read from the server for the first time is registered. */
	public synchronized ClientNation fromId(final int id) {
		// Unlike getNation, this never gives null: an unknown id creates a nation with that id and
		// keeps it.
		return this.nations.computeIfAbsent(id, ClientNation::new);
	}

	/** The nation whose governor is the character of that id, null when it governs none. */
	public synchronized ClientNation findConfig(final long characterId) {
		// Nations are tried in increasing id order; the first one with that governor is returned.
		for (final ClientNation nation : this.nations.values()) {
			if (nation.getGovernment().getRole(characterId) == Role.GOVERNOR) {
				return nation;
			}
		}
		return null;
	}
}
