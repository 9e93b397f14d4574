package unnamed;

import java.nio.ByteBuffer;

/**
 * The seventh section of a character state: one part, the experience record. Writing, reading,
 * clearing and sizing all hand on to it.
 * <p>
 * Data older than version 10029000 goes through a {@link VersionedDataReader}: those layouts
 * carried nothing for this section (the reader reads no byte), and the reader copies its fresh
 * record's experience (0) into this section. The section holds nothing besides the record: the
 * old-version reader, which copies every field such a reader knows, copies only the experience.
 */
public class SeventhSection implements BufferDecoder
{
    /**
     * Final: the section always holds this same record, and clear empties it in place.
     */
    public final ExperienceRecord experienceRecord = new ExperienceRecord();

    @Override
    public boolean encode(final ByteBuffer buffer)
    {
        return this.experienceRecord.serialize(buffer);
    }

    @Override
    public boolean decode(final ByteBuffer buffer)
    {
        return this.experienceRecord.unserialize(buffer);
    }

    @Override
    public void clear()
    {
        this.experienceRecord.clear();
    }

    @Override
    public boolean decode(final ByteBuffer buffer, final int version)
    {
        if (version < 10029000)
        {
            final VersionedDataReader reader = new VersionedDataReader(this);
            // When validation fails nothing is copied, so the record keeps what it held and false
            // is returned.
            if (reader.validate(buffer, version))
            {
                reader.syncState();
                return true;
            }
            return false;
        }
        // From version 10029000 on, the record is read directly in the current layout.
        return this.decode(buffer);
    }

    @Override
    public int encodedSize()
    {
        return this.experienceRecord.serializedSize();
    }

    @Override
    public final String toString()
    {
        final StringBuilder out = new StringBuilder();
        this.appendTo(out, "");
        return out.toString();
    }

    public final void appendTo(final StringBuilder sb, final String indent)
    {
        // The record's own fields follow on the next lines, two more spaces in.
        sb.append(indent).append("experienceRecord=...\n");
        this.experienceRecord.appendFields(sb, indent + "  ");
    }
}
