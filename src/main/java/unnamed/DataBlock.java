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
}
