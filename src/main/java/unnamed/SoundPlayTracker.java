package unnamed;

import java.util.HashMap;

/**
 * Keeps a sound from being started again too soon: a sound id may play again only once
 * minInterval milliseconds have passed since it was last marked played.
 */
public final class SoundPlayTracker {
    public static final long DEFAULT_MIN_INTERVAL = 500L;

    private static final SoundPlayTracker INSTANCE = new SoundPlayTracker();

    /**
     * One entry per sound id ever marked, kept until clear.
     */
    private final HashMap<Long, Long> lastPlayed = new HashMap<Long, Long>();
    private long minInterval = DEFAULT_MIN_INTERVAL;

    private SoundPlayTracker() {
    }

    public static SoundPlayTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void setMinInterval(final long minInterval) {
        this.minInterval = minInterval;
    }

    /**
     * Only checks; the play is recorded by markPlayed.
     */
    public synchronized boolean isAllowed(final long now, final long soundId) {
        final Long last = this.lastPlayed.get(soundId);
        // With 500 ms: last marked at 1000, allowed from now = 1500, not at 1499. An interval of 0
        // or less lets every sound through.
        return last == null || now - last >= this.minInterval;
    }

    public synchronized void markPlayed(final long now, final long soundId) {
        this.lastPlayed.put(soundId, now);
    }

    public synchronized void clear() {
        this.lastPlayed.clear();
    }
}
