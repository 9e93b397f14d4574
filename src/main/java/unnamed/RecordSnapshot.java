package unnamed;

import java.util.ArrayList;

/**
 * A versioned record as its reader (VersionedRecord2) hands it over: its seed, label, sequence,
 * entries, flags, extra (null for none) and body.
 */
public class RecordSnapshot {
    long seed;
    String label;
    long sequence;
    final ArrayList<RecordEntry> entries = new ArrayList<RecordEntry>();
    int flags;
    /**
     * Null means the record has no extra; check before reading it.
     */
    RecordExtra extra;
    /**
     * The body is always present, created with the snapshot.
     */
    final RecordBody body = new RecordBody();
}
