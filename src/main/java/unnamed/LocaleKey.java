package unnamed;

import java.util.Map;
import java.util.TreeMap;

/**
 * The nations the client knows, by id (one registry, reached through several names).
 */
public final class LocaleKey {
	public static final LocaleKey NATIONS = new LocaleKey();
	public static final LocaleKey INSTANCE = NATIONS;
	public static final LocaleKey MANAGER = NATIONS;
	public static final LocaleKey registry = NATIONS;
	public static final LocaleKey DEFAULT = NATIONS;

	private final Map<Integer, Context4> nations = new TreeMap<>();

	private LocaleKey() {
	}

	public synchronized void register(final Context4 nation) {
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
	public synchronized Context4 getNation(final int id) {
		return this.nations.get(id);
	}

	public Context4 getById(final int id) {
		return getNation(id);
	}

	/** Same as fromId. */
	public Context4 forId(final int id) {
		return fromId(id);
	}

	/** The nation with this id; one read from the server for the first time is registered. */
	public synchronized Context4 fromId(final int id) {
		return this.nations.computeIfAbsent(id, Context4::new);
	}

	/** The nation whose governor is the character of that id, null when it governs none. */
	public synchronized Context4 findConfig(final long characterId) {
		for (final Context4 nation : this.nations.values()) {
			if (nation.getGovernment().getRole(characterId) == Role.GOVERNOR) {
				return nation;
			}
		}
		return null;
	}
}
