package unnamed;

import java.util.BitSet;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * A set of names, each held as its index in the process-wide name table. indexOf gives the index
 * of a name in that table, adding the name on first use, so a name keeps one index for the life of
 * the process (Symbol resolves its stored names again through it). An instance built by of keeps
 * the indices of the names it was given; a name outside it still gets a global index, which it does
 * not contain. The order in which names first appear decides their indices; no file fixes them.
 */
public final class NameIndex {

	private static final Map<String, Integer> INDICES = new HashMap<String, Integer>();
	/** The settings of each scope key: the names enabled under it. */
	private static final Map<Object, NameIndex> SETTINGS = new HashMap<Object, NameIndex>();
	private static final NameIndex NONE = new NameIndex();

	private final BitSet members = new BitSet();

	private NameIndex() {
	}

	/**
	 * Index of the name in the process-wide table, given on first use; -1 for a null name.
	 */
	public static int indexOf(final String name) {
		if (name == null) {
			return -1;
		}
		// The table is shared by the whole process, so lookup and insertion happen under one lock.
		synchronized (INDICES) {
			Integer index = INDICES.get(name);
			if (index == null) {
				// The next index is the current size, so indices run 0, 1, 2 with no gaps. Nothing
				// removes a name, so an index never changes.
				index = INDICES.size();
				INDICES.put(name, index);
			}
			return index;
		}
	}

	/**
	 * An index holding the given names; null names are skipped.
	 */
	public static NameIndex of(final Collection<String> names) {
		final NameIndex index = new NameIndex();
		if (names != null) {
			for (final String name : names) {
				if (name != null) {
					// Each name given here also enters the global table for good. The BitSet grows
					// to the highest index set, not to the number of names.
					index.members.set(indexOf(name));
				}
			}
		}
		return index;
	}

	/**
	 * The global index of the name (see indexOf), whether or not this set holds it.
	 */
	public int getId(final String name) {
		return indexOf(name);
	}

	public boolean contains(final int id) {
		// Negative ids, such as the -1 given for null, are never members; the check also keeps
		// BitSet.get from throwing on a negative index.
		return id >= 0 && this.members.get(id);
	}

	/** Whether the name of the given global index is in this set; an alias of contains. */
	public boolean isEnabled(final int id) {
		return contains(id);
	}

	/**
	 * The names enabled under the scope key (setSettings), an empty set when none were given.
	 */
	public static NameIndex forKey(final Object key) {
		synchronized (SETTINGS) {
			final NameIndex settings = SETTINGS.get(key);
			// NONE is shared by every caller and always stays empty, since only of sets bits, and
			// only on new instances.
			return settings != null ? settings : NONE;
		}
	}

	/** Sets the names enabled under the scope key; null removes them. */
	public static void setSettings(final Object key, final Collection<String> names) {
		synchronized (SETTINGS) {
			if (names == null) {
				SETTINGS.remove(key);
			} else {
				// This replaces the key's previous set whole; nothing is merged into it.
				SETTINGS.put(key, of(names));
			}
		}
	}
}
