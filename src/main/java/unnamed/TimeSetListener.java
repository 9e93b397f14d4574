package unnamed;

/**
 * Told that a time was set for an entry (TimedUpdateListener); a repeatable listener stays for
 * the next time set, the others are told once.
 */
public interface TimeSetListener {
    void onTimeSet(EmoteConsoleEntry entry, long timeSet);

    /**
     * False means the listener is told only once; true means it stays for the next time set.
     */
    boolean isRepeatable();
}
