package unnamed;

import java.util.ArrayList;

/**
 * Saves whether the light manager is enabled and puts it back later. Each save gets an id (its
 * place among the states saved); restoring an id sets the light manager back to that state and
 * forgets it and every state saved after it.
 */
public final class StateTracker {
    private static final ArrayList<Boolean> saved = new ArrayList<Boolean>();

    private StateTracker() {
    }

    /**
     * The id returned is an index. It is valid only until it or an earlier id is restored.
     */
    public static synchronized int save() {
        saved.add(AudioManager.INSTANCE.isEnabled());
        return saved.size() - 1;
    }

    /** An id not saved (or already restored) changes nothing. */
    public static synchronized void restore(final int id) {
        if (id < 0 || id >= saved.size()) {
            return;
        }
        AudioManager.INSTANCE.setEnabled(saved.get(id));
        // Drops the restored state and all later ones: after saves 0, 1 and 2, restore(1) leaves
        // only 0.
        while (saved.size() > id) {
            saved.remove(saved.size() - 1);
        }
    }
}
