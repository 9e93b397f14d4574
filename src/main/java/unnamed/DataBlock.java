package unnamed;

import java.io.IOException;

/**
 * The content block of a map record: a value that reads itself from a {@link DataInput}, writes
 * itself to a {@link DataWriter}, can be cleared and takes a copy of another block of its own
 * kind. A block is kept in the map record unless it is transient, and tells through isEmpty which
 * lookup its record reads it with (the path set answers true).
 */
public abstract class DataBlock {

    /** Whether the block is left out of what is kept; a block is kept unless it says otherwise. */
    public boolean isTransient() {
        return false;
    }

    /** True for the blocks a record looks up as a path set; the others answer false. */
    public boolean isEmpty() {
        return false;
    }

    public abstract void clear();

    public abstract void readFrom(DataInput input);

    public abstract void writeTo(DataWriter writer) throws IOException;

    /** Takes the content of another block of the same kind. */
    protected abstract void copyFrom(DataBlock source);

    /** Whether a record holds a content block. */
    public static boolean hasData(final DataBlock block) {
        return block != null;
    }

    /**
     * Reads a content block written by write: its kind byte (chosen: 0 none, 1 a path set, 2 a cell
     * map), then the block. The block is the last thing its record reads, so a reader that is not a
     * DataInput hands on the rest of its bytes.
     */
    public static DataBlock read(final ByteReader reader) {
        final byte kind = reader.readByte();
        // Kind 0 and any unknown kind give no block, and nothing more is read.
        final DataBlock block = kind == 1 ? new CellPathSet() : kind == 2 ? new NullableDataBlock() : null;
        if (block != null) {
            // A reader that is not a DataInput is drained into a new DataInput, so the block takes
            // every remaining byte.
            block.readFrom(reader instanceof DataInput ? (DataInput) reader : new DataInput(reader.readBytes(reader.available())));
        }
        return block;
    }

    public static void write(final DataWriter writer, final DataBlock block) throws IOException {
        // isEmpty picks the kind. True writes 1, which reads back as a CellPathSet; false writes
        // 2, which reads back as a NullableDataBlock.
        writer.writeByte((byte) (block == null ? 0 : block.isEmpty() ? 1 : 2));
        if (block != null) {
            block.writeTo(writer);
        }
    }
}
