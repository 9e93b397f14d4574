/*
 * Holds one status entry's ids, total, flags, offset, limit, name, success flag and priority, and
 * orders entries by priority through compareTo so sorting puts the lowest priority first.
 */
package unnamed;

import org.apache.log4j.Logger;

public class StatusRecord implements Comparable<StatusRecord>
{
    private static final Logger log = Logger.getLogger(StatusRecord.class);

    private final int id;
    private final int groupId;
    private final int total;
    private final short flags;
    private final int offset;
    private final int limit;
    private String label;
    private final String name;
    private final boolean success;
    private final byte priority;

    /**
     * An empty record (zero ids and counts, no name), as StatusRecordPool hands out.
     */
    public StatusRecord()
    {
        this(0, 0, 0, (short) 0, 0, 0, null, false, (byte) 0);
    }

    /**
     * Stores each argument as given without validation; label is not set here and stays null.
     */
    public StatusRecord(final int id, final int groupId, final int total, final short flags, final int offset, final int limit, final String name, final boolean success, final byte priority)
    {
        this.id = id;
        this.groupId = groupId;
        this.total = total;
        this.flags = flags;
        this.offset = offset;
        this.limit = limit;
        this.name = name;
        this.success = success;
        this.priority = priority;
    }

    public int getLimit()
    {
        return this.limit;
    }

    public int getId()
    {
        return this.id;
    }

    public int getTotal()
    {
        return this.total;
    }

    public short getFlags()
    {
        return this.flags;
    }

    public boolean isSuccess()
    {
        return this.success;
    }

    public byte getPriority()
    {
        return this.priority;
    }

    // Orders records by ascending priority
    @Override
    public int compareTo(final StatusRecord other)
    {
        // Both bytes lie in -128..127, so the int difference cannot overflow; for example,
        // priority 3 against 7 gives -4, so the first record sorts earlier.
        return this.priority - other.priority;
    }

    public int getOffset()
    {
        return this.offset;
    }
}
