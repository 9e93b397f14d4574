package unnamed;

/**
 * What a candidate of a nation vote shows: its id and name, the channel and marker it stands
 * under, when it stood, its description, its priority and weight in the lists, and its data.
 */
public class CandidateBase {

    /**
     * All fields are final, so a candidate never changes once built. channel, marker and timestamp
     * have no getter here.
     */
    protected final long id;
    protected final String m_name;
    protected final short channel;
    protected final byte marker;
    protected final long timestamp;
    protected final String description;
    protected final int priority;
    protected final float weight;
    protected final EntityData payload;

    public CandidateBase(final long id, final String name, final short channel, final byte marker, final long timestamp, final String description, final int priority, final float weight, final EntityData payload) {
        this.id = id;
        this.m_name = name;
        this.channel = channel;
        this.marker = marker;
        this.timestamp = timestamp;
        this.description = description;
        this.priority = priority;
        this.weight = weight;
        this.payload = payload;
    }

    public long getId() {
        return this.id;
    }

    public String getName() {
        return this.m_name;
    }

    public String getDescription() {
        return this.description;
    }

    public int getPriority() {
        return this.priority;
    }

    /**
     * The weight the candidate is ranked by.
     */
    public float getScore() {
        // The weight passed to the constructor, returned as is; nothing is computed.
        return this.weight;
    }

    /**
     * The type of the candidate, the first byte of its data.
     */
    public byte getTypeId() {
        // A candidate built with null data throws here, since payload is used without a test.
        return this.payload.getFirstByte();
    }

    public EntityData getPayload() {
        return this.payload;
    }
}
