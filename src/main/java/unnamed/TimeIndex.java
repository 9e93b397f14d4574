package unnamed;

import java.util.HashMap;

/**
 * Ids by day key (see KeyUtil): a day set again keeps the last id.
 */
public class TimeIndex {
    public static final int NONE = -1;

    private final HashMap<Long, Integer> ids = new HashMap<>();

    public void addAt(final long key, final int id) {
        this.ids.put(key, id);
    }

    /**
     * The id set for the day, NONE when none is.
     */
    public int indexOf(final long key) {
        final Integer id = this.ids.get(key);
        // NONE is -1, so an id of -1 stored with addAt cannot be told apart from a day with no id.
        return id == null ? NONE : id;
    }

    public int size() {
        return this.ids.size();
    }
}
