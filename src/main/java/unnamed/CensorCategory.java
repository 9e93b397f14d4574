package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The category of a censored word, as the censor data gives it (a short id). No file names the
 * categories, so there is one instance per id; ChoiceMenu keeps them in a set and tests them by
 * equality.
 */
public final class CensorCategory {
	private static final Map<Short, CensorCategory> BY_ID = new HashMap<>();
	private final short id;

	private CensorCategory(final short id) {
		this.id = id;
	}

	/**
	 * Synchronized because the map is a plain HashMap and equals is identity: two threads asking
	 * for a new id at once must get the same instance.
	 */
	public static synchronized CensorCategory fromId(final short id) {
		CensorCategory category = BY_ID.get(id);
		if (category == null) {
			category = new CensorCategory(id);
			BY_ID.put(id, category);
		}
		return category;
	}

	public short getId() {
		return this.id;
	}

	@Override
	public String toString() {
		return "CensorCategory[" + this.id + "]";
	}
}
