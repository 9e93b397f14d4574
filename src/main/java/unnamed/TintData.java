package unnamed;

import java.io.IOException;
import java.util.Arrays;

/**
 * Optional name index and red, green and blue scale factors, read from and written to a stream.
 * Flags tell which of the two parts are present.
 */
public class TintData
{

    public static final float[] DEFAULT_SCALE = { .1f, .1f, .1f };
    /**
     * These are single-bit flags: bit 1 marks entries and bit 2 marks color. Both are tested with
     * a mask.
     */
    private static final int FLAG_HAS_ENTRIES = 1;
    private static final int FLAG_HAS_COLOR = 2;
    /** Flags for entries and color presence. */
    private int flags;
    /** Maps name hash codes to index + 1, so that a missing name yields -1 in {@link #indexOf}. */
    final ByteMap entries = new ByteMap(1, 1F);
    /** Scale factors; the defaults until set. */
    private float[] color = DEFAULT_SCALE;

    TintData(final ByteReader reader)
    {
        flags = reader.readInt();
        if (hasEntries())
        {
            // The count is read as an unsigned 16-bit value, 0 to 65535. write stores it as a
            // short.
            final int count = reader.readShort() & 0xffff;
            entries.ensureCapacity(count);
            for (int r = 0; r < count; r++)
            {
                entries.put(reader.readInt(), (byte) (1 + reader.readByte()));
            }
        }
        if (hasColor())
        {
            color = reader.readFloatArray(3);
        }
    }

    TintData()
    {
    }

    void write(final DataWriter writer) throws IOException
    {
        // Write order must mirror the constructor: flags, then entries if flagged, then three
        // floats if flagged.
        writer.writeInt(flags);
        if (hasEntries())
        {
            writer.writeShort((short) entries.size());
            for (ByteIterator iterator = entries.iterator(); iterator.hasNext();)
            {
                iterator.advance();
                writer.writeInt(iterator.key());
                writer.writeByte((byte) (iterator.value() - 1));
            }
        }
        if (hasColor())
        {
            writer.writeFloat(color[0]);
            writer.writeFloat(color[1]);
            writer.writeFloat(color[2]);
        }
    }

    private boolean hasEntries()
    {
        return (flags & FLAG_HAS_ENTRIES) != 0;
    }

    private boolean hasColor()
    {
        return (flags & FLAG_HAS_COLOR) == FLAG_HAS_COLOR;
    }

    int indexOf(final String name)
    {
        // Keys are String.hashCode values, so two names with equal hashes share one entry.
        return entries.get(name.hashCode()) - 1;
    }

    /**
     * Marks the entries as present and hands an adapter for this instance to the given name map.
     * @param nameIndex the name map
     */
    @SuppressWarnings("unchecked")
    public void registerNameIndex(ByteValueMap<String> nameIndex)
    {
        flags |= FLAG_HAS_ENTRIES;
        nameIndex.allEntriesMatch(new StringHashAdapter(this));
    }

    public float[] getColor()
    {
        return color;
    }

    public void setColor(float[] color)
    {
        assert this.color == DEFAULT_SCALE;
        // A color equal to the defaults leaves the flag clear, so write emits no color floats.
        if (!Arrays.equals(color, DEFAULT_SCALE))
        {
            flags |= FLAG_HAS_COLOR;
            this.color = color;
        }
    }

}
