package unnamed;

import java.io.IOException;

/**
 * One cell of a {@link CellPathSet}: its column, row and end altitude, and the direction the path
 * leaves it by.
 *
 * No file shows the stored layout: it is read in the plainest reading of the fields, column and
 * row as ints, the end as a short, the direction as the byte of its index.
 */
public final class CellPathEntry {
    final int column;
    final int row;
    final short end;
    final Direction direction;

    public CellPathEntry(final int column, final int row, final short end, final Direction direction) {
        this.column = column;
        this.row = row;
        this.end = end;
        this.direction = direction;
    }

    /**
     * Reads in the order writeTo writes (int column, int row, short end, byte direction index); a
     * change to one must be made in both.
     */
    public CellPathEntry(final DataInput input) {
        this.column = input.readInt();
        this.row = input.readInt();
        this.end = input.readShort();
        this.direction = Direction.fromIndex(input.readByte());
    }

    public void writeTo(final DataWriter writer) throws IOException {
        writer.writeInt(this.column);
        writer.writeInt(this.row);
        writer.writeShort(this.end);
        // Narrowed to a byte, so the index must fit one for fromIndex to read it back.
        writer.writeByte((byte) this.direction.getIndex());
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CellPathEntry)) {
            return false;
        }
        final CellPathEntry that = (CellPathEntry) other;
        return this.column == that.column && this.row == that.row && this.end == that.end
                && this.direction == that.direction;
    }

    @Override
    public int hashCode() {
        int result = this.column;
        result = 31 * result + this.row;
        result = 31 * result + this.end;
        // The same fields as equals, so equal entries hash alike; a null direction counts as 0.
        result = 31 * result + (this.direction != null ? this.direction.hashCode() : 0);
        return result;
    }
}
