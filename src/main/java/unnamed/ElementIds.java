package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Gives the ids of the elements the client spawns, one after the other from 1.
 */
public final class ElementIds {
    private static final AtomicLong LAST_ID = new AtomicLong();

    private ElementIds() {
    }

    public static long nextId() {
        // Starts from 0 and increments first, so the first id is 1. Ids are unique across threads
        // within one run.
        return LAST_ID.incrementAndGet();
    }
}
