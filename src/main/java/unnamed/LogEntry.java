package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stored form of one transaction record of a {@link LogState}: date, server id, label, the
 * quantities per reference id and the total.
 */
public final class LogEntry {
    public long date;
    public long serverId;
    public String label;
    /**
     * Final and created empty: fill it in place, since it is never replaced; toString prints each
     * entry.
     */
    public final List<RefQuantity> entries = new ArrayList<RefQuantity>();
    public long total;

    @Override
    public String toString() {
        return "LogEntry[date=" + date + ", serverId=" + serverId + ", label=" + label + ", entries="
                + entries + ", total=" + total + "]";
    }
}
