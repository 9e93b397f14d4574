package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Ids of the elements the client makes by itself (statues, linked static elements, the haven
 * world editor's fighters): the server never sends them, so they are drawn from their own
 * counter. The counter runs down from -1 so that they never meet a server id (those are
 * positive); no file gives the first value, this one is assumed.
 */
public final class StatueSettings {
    private static final AtomicLong NEXT_ID = new AtomicLong(-1L);

    private StatueSettings() {
    }

    /** A new client-side id, never given before. */
    public static long getNextId() {
        // getAndDecrement gives the value before stepping down: -1 first, then -2, -3. Being
        // atomic, two threads never get the same id.
        return NEXT_ID.getAndDecrement();
    }

    /** Same as getNextId: the callers that build one element each call it so. */
    public static long getInstance() {
        return getNextId();
    }
}
