package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Shared registries the game data fills at start.
 */
public final class Services {
    /** The achievement lists: the achievement ids of each list, in list order. */
    public static final RowRegistry achievements = new RowRegistry();

    private Services() {
    }

    /**
     * Rows of ids, by the id of the list they belong to.
     */
    public static final class RowRegistry {
        /**
         * A plain HashMap keyed by the boxed list id.
         */
        private final Map<Integer, IdIntRows> rows = new HashMap<>();

        /**
         * Rows registered again under the same id replace the earlier ones.
         */
        public void register(final IdIntRows idIntRows) {
            // The last rows registered under an id win.
            this.rows.put(idIntRows.getId(), idIntRows);
        }

        public IdIntRows get(final int id) {
            // Null for an id nothing was registered under.
            return this.rows.get(id);
        }

        public int size() {
            return this.rows.size();
        }
    }
}
