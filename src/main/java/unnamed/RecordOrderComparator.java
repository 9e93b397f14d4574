package unnamed;

import java.util.Comparator;

/**
 * Order of a {@link TransactionLog}'s records: newest first (date descending), so the oldest record
 * is last. TransactionLog's trimming removes only the last record while it is too old or the log too
 * long, and its merge scan stops at the first record outside the time window: both read the list
 * as newest first. Records of the same date keep their order (Collections.sort is stable).
 */
public final class RecordOrderComparator implements Comparator<TimedCounterRecord> {
    @Override
    public int compare(TimedCounterRecord a, TimedCounterRecord b) {
        // The arguments are swapped for descending order; Long.compare avoids the overflow that
        // subtracting dates could cause.
        return Long.compare(b.getDate(), a.getDate());
    }
}
