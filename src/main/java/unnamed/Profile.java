/*
 * A serializable holder for optional creation data, whose wire form is a presence byte, 1 or 0,
 * followed by the data's own encoding when present. write, read and computeSize follow that same
 * one-byte-flag layout, while decode chooses between a legacy reader and read by the count it is
 * given.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Profile extends DefaultRendererBase implements BufferDecoder {
    public CreationData creationData;

    public Profile() {
        super();
        this.creationData = null;
    }

    @Override
    public PartBufferCodec getPlaceholder() {
        return this.handler;
    }

    private final PartBufferCodec handler = new PartCodec(this);

    @Override
    public boolean write(final ByteBuffer sb) {
        if (this.creationData != null) {
            sb.put((byte) 1);
            if (!this.creationData.write(sb)) {
                return false;
            }
        }
        else {
            sb.put((byte) 0);
        }
        return true;
    }

    @Override
    public boolean read(final ByteBuffer sb) {
        // Any byte other than 1 counts as absent and clears the field.
        final boolean hasCreationData = sb.get() == 1;
        if (hasCreationData) {
            this.creationData = new CreationData();
            if (!this.creationData.read(sb)) {
                return false;
            }
        }
        else {
            this.creationData = null;
        }
        return true;
    }

    @Override
    public void clear() {
        this.creationData = null;
    }

    @Override
    public boolean decode(final ByteBuffer bb, final int count) {
        // Counts below 10031000 go through LegacyReader, whose finish runs only after a successful
        // decode; a failed legacy decode returns false, while larger counts use read.
        if (count < 10031000) {
            final LegacyReader reader = new LegacyReader(this);
            if (reader.decode(bb, count)) {
                reader.finish();
                return true;
            }
        }
        else {
            return this.read(bb);
        }
        return false;
    }

    @Override
    public int computeSize() {
        int r = 0;
        // One byte for the presence flag; for example, creation data of size 12 gives a total of
        // 13.
        ++r;
        if (this.creationData != null) {
            r += this.creationData.computeSize();
        }
        return r;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        this.appendFields(builder, "");
        return builder.toString();
    }

    /**
     * Nested fields go two spaces deeper than indent, and absent data prints as {}.
     */
    public final void appendFields(final StringBuilder builder, final String indent) {
        builder.append(indent).append("creationData=");
        if (this.creationData == null) {
            builder.append("{}").append('\n');
        }
        else {
            builder.append("...\n");
            this.creationData.appendFields(builder, indent + "  ");
        }
    }

    /** Where the handlers told when the creation data is read register (SavedStateBinder): its codec. */
    public PartBufferCodec getEventSource() {
        return getPlaceholder();
    }
}
