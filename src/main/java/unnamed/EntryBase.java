/*
 * Abstract holder for a record's identity and metadata: id, name, flag bits, kind, timestamp,
 * description and owning EntityData. Subclasses fill the protected fields either through the full
 * constructor or by assigning them after the empty one. Callers read them through getters that
 * return the stored values as they are.
 */
package unnamed;

public abstract class EntryBase {
    protected long recordId;
    protected String m_name;
    protected short flags;
    protected byte kind;
    protected long timestamp;
    protected String description;
    protected EntityData owner;

    /**
     * Leaves every field at its default (zero or null), so a subclass using this must assign the
     * fields itself.
     */
    protected EntryBase() {
    }

    protected EntryBase(long recordId, String name, short flags, byte kind, long timestamp, String description, EntityData owner) {
        this.recordId = recordId;
        this.m_name = name;
        this.flags = flags;
        this.kind = kind;
        this.timestamp = timestamp;
        this.description = description;
        this.owner = owner;
    }

    public long getId() {
        return this.recordId;
    }

    public String getName() {
        return this.m_name;
    }

    public short getFlags() {
        return this.flags;
    }

    public byte getKind() {
        return this.kind;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public String getDescription() {
        return this.description;
    }

    public EntityData getOwner() {
        return this.owner;
    }
}
