package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stored form of a {@link TransactionLog}: its entries in their stored order and its counters
 * (transaction count, total value, cursor). TransactionLog fills it in {@code accepts} and reads it
 * back in {@code rejects}.
 */
public final class LogState {
    public final List<LogEntry> entries = new ArrayList<LogEntry>();
    /**
     * A short, so it holds at most 32767.
     */
    public short count;
    public long totalValue;
    public long cursor;

    @Override
    public String toString() {
        // Prints only the number of entries, not their contents.
        return "LogState[entries=" + entries.size() + ", count=" + count + ", totalValue=" + totalValue
                + ", cursor=" + cursor + "]";
    }
}
