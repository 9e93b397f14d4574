package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Store of the dialogs' states: each loaded dialog id is kept with its state (open or not), the
 * persistent ones apart; the count is the number of dialogs open.
 */
public class Counter {
    protected final LinkedHashMap<String, Boolean> states = new LinkedHashMap<String, Boolean>();
    protected final LinkedHashSet<String> persistent = new LinkedHashSet<String>();

    public synchronized void putState(final String id, final boolean open) {
        states.put(id, open);
    }

    public synchronized void putPersistent(final String id) {
        persistent.add(id);
        states.put(id, Boolean.TRUE);
    }

    public synchronized void removeState(final String id) {
        states.remove(id);
        persistent.remove(id);
    }

    public synchronized boolean isPersistent(final String id) {
        return persistent.contains(id);
    }

    public synchronized Boolean getState(final String id) {
        return states.get(id);
    }

    /**
     * A dialog named by the line was unloaded: its state goes, unless it is persistent.
     */
    public synchronized void processLine(final String id) {
        if (!persistent.contains(id)) {
            states.remove(id);
        }
    }

    public synchronized int getCount() {
        int count = 0;
        for (final Map.Entry<String, Boolean> entry : states.entrySet()) {
            if (Boolean.TRUE.equals(entry.getValue())) {
                count++;
            }
        }
        return count;
    }
}
