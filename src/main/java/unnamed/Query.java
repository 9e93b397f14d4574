package unnamed;

import java.nio.ByteBuffer;

/**
 * Raw record of the protocol and the saved data: plain fields that the readers fill and copy
 * where they belong. The record is written as its fields in the order declared here, big-endian,
 * booleans as one byte; the versioned reads take that one layout for every version. The read
 * and write methods stand under several names.
 */
public class Query {
    /** Size of the record written, in bytes. */
    public static final int SIZE = 8 + 4 + 4 + 1 + 4 + 4 + 2 + 1 + 4 + 8 + 8
            + 4 + 4 + 4 + 4 + 1 + 2 + 2 + 1 + 1 + 4
            + 4 + 4 + 4 + 4 + 2 + 4 + 4 + 2 + 4 + 2
            + 8 + 4;

    /**
     * The four rows of SIZE match the four field groups: 48 + 27 + 34 + 12 = 121 bytes. A new
     * field needs its bytes added there and in both serialize and unserialize.
     */
    public long id;
    public int minimum;
    public int maximum;
    public byte type;
    public int value;
    public int count;
    public short level;
    public byte state;
    public int duration;
    public long source;
    public long target;

    public int minValue;
    public int maxValue;
    public int elementId;
    public int categoryId;
    public byte rarity;
    public short minLevel;
    public short maxLevel;
    public byte sortField;
    /**
     * On the wire this is one byte, 1 for true and 0 for false; any byte but 1 reads back as
     * false.
     */
    public boolean ascending;
    public int limit;

    public int x;
    public int y;
    public int minX;
    public int minY;
    public short minZ;
    public int maxX;
    public int maxY;
    public short maxZ;
    public int radius;
    public short flags;

    public long timestamp;
    public int referenceId;

    /** The sections of a stream StateReader3 upgrades (null for those its layout lacks). */
    public FirstSection firstSection;
    public SecondSection secondSection;
    public ThirdSection thirdSection;
    public FifthSection fifthSection;
    public SixthSection sixthSection;
    public SeventhSection seventhSection;
    public EighthSection eighthSection;
    public NinthSection ninthSection;

    /**
     * Only the written fields are reset; the section references are left as they are.
     */
    public void clear() {
        this.id = 0L;
        this.minimum = 0;
        this.maximum = 0;
        this.type = 0;
        this.value = 0;
        this.count = 0;
        this.level = 0;
        this.state = 0;
        this.duration = 0;
        this.source = 0L;
        this.target = 0L;
        this.minValue = 0;
        this.maxValue = 0;
        this.elementId = 0;
        this.categoryId = 0;
        this.rarity = 0;
        this.minLevel = 0;
        this.maxLevel = 0;
        this.sortField = 0;
        this.ascending = false;
        this.limit = 0;
        this.x = 0;
        this.y = 0;
        this.minX = 0;
        this.minY = 0;
        this.minZ = 0;
        this.maxX = 0;
        this.maxY = 0;
        this.maxZ = 0;
        this.radius = 0;
        this.flags = 0;
        this.timestamp = 0L;
        this.referenceId = 0;
    }

    /**
     * Writes the record at the buffer's position; false when the buffer has no room for it.
     */
    public boolean serialize(final ByteBuffer out) {
        // The room check comes first, so a buffer that is too small is left untouched, not
        // half-written.
        if (out.remaining() < SIZE) {
            return false;
        }
        // The order and widths here must match unserialize and SIZE exactly.
        out.putLong(this.id).putInt(this.minimum).putInt(this.maximum).put(this.type).putInt(this.value)
                .putInt(this.count).putShort(this.level).put(this.state).putInt(this.duration)
                .putLong(this.source).putLong(this.target);
        out.putInt(this.minValue).putInt(this.maxValue).putInt(this.elementId).putInt(this.categoryId)
                .put(this.rarity).putShort(this.minLevel).putShort(this.maxLevel).put(this.sortField)
                .put((byte)(this.ascending ? 1 : 0)).putInt(this.limit);
        out.putInt(this.x).putInt(this.y).putInt(this.minX).putInt(this.minY).putShort(this.minZ)
                .putInt(this.maxX).putInt(this.maxY).putShort(this.maxZ).putInt(this.radius).putShort(this.flags);
        out.putLong(this.timestamp).putInt(this.referenceId);
        return true;
    }

    /**
     * Reads the record from the buffer's position; false, with nothing read, when the buffer
     * holds less than a record.
     */
    public boolean unserialize(final ByteBuffer in) {
        // A short buffer keeps its position, and the record keeps its old values.
        if (in.remaining() < SIZE) {
            return false;
        }
        this.id = in.getLong();
        this.minimum = in.getInt();
        this.maximum = in.getInt();
        this.type = in.get();
        this.value = in.getInt();
        this.count = in.getInt();
        this.level = in.getShort();
        this.state = in.get();
        this.duration = in.getInt();
        this.source = in.getLong();
        this.target = in.getLong();
        this.minValue = in.getInt();
        this.maxValue = in.getInt();
        this.elementId = in.getInt();
        this.categoryId = in.getInt();
        this.rarity = in.get();
        this.minLevel = in.getShort();
        this.maxLevel = in.getShort();
        this.sortField = in.get();
        // Only byte 1 reads as true.
        this.ascending = in.get() == 1;
        this.limit = in.getInt();
        this.x = in.getInt();
        this.y = in.getInt();
        this.minX = in.getInt();
        this.minY = in.getInt();
        this.minZ = in.getShort();
        this.maxX = in.getInt();
        this.maxY = in.getInt();
        this.maxZ = in.getShort();
        this.radius = in.getInt();
        this.flags = in.getShort();
        this.timestamp = in.getLong();
        this.referenceId = in.getInt();
        return true;
    }

    /**
     * write, read and deserialize are the same calls under other names.
     */
    public boolean write(final ByteBuffer out) {
        return serialize(out);
    }

    public boolean read(final ByteBuffer in) {
        return unserialize(in);
    }

    public boolean deserialize(final ByteBuffer in) {
        return unserialize(in);
    }

    /**
     * The version names the layout the record was written with; there is one.
     */
    public boolean readVersioned(final ByteBuffer in, final int version) {
        // The version is not read: every version takes the same 121-byte layout.
        return unserialize(in);
    }

    public boolean decode(final ByteBuffer in, final int version) {
        return unserialize(in);
    }

    public boolean readFrom(final ByteBuffer in, final int version) {
        return unserialize(in);
    }

    /**
     * As a pet record (an item's petInfo): the pet is dead when its health, held in value, is
     * down to 0.
     */
    public boolean isDead() {
        // A negative value also counts as dead.
        return this.value <= 0;
    }

    public int serializedSize() {
        return SIZE;
    }

    public int size() {
        return SIZE;
    }

    /**
     * One "name=value" line a field, each after the prefix.
     */
    public void appendTo(final StringBuilder sb, final String prefix) {
        final Object[] fields = {"id", this.id, "minimum", this.minimum, "maximum", this.maximum, "type", this.type,
                "value", this.value, "count", this.count, "level", this.level, "state", this.state,
                "duration", this.duration, "source", this.source, "target", this.target,
                "minValue", this.minValue, "maxValue", this.maxValue, "elementId", this.elementId,
                "categoryId", this.categoryId, "rarity", this.rarity, "minLevel", this.minLevel,
                "maxLevel", this.maxLevel, "sortField", this.sortField, "ascending", this.ascending,
                "limit", this.limit, "x", this.x, "y", this.y, "minX", this.minX, "minY", this.minY,
                "minZ", this.minZ, "maxX", this.maxX, "maxY", this.maxY, "maxZ", this.maxZ,
                "radius", this.radius, "flags", this.flags, "timestamp", this.timestamp,
                "referenceId", this.referenceId};
        // Names and values alternate, so the walk steps by two. A new field must come in as a name
        // and value pair, or every later pair shifts.
        for (int i = 0; i < fields.length; i += 2) {
            sb.append(prefix).append(fields[i]).append('=').append(fields[i + 1]).append('\n');
        }
    }

    @Override
    public String toString() {
        // With id 5, the output is "Query{", then lines like "  id=5", one per field, then "}".
        // The sections are not printed.
        final StringBuilder sb = new StringBuilder("Query{\n");
        appendTo(sb, "  ");
        return sb.append('}').toString();
    }
}
