/*
 * Serializable set of CellPathEntry records that answers which Direction belongs to a given
 * column, row and end. readFrom and writeTo share a one-byte count followed by each entry's own
 * encoding, and a zero count stands for a null array. copyFrom, equals and hashCode all work on
 * the cells array.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

import org.jetbrains.annotations.Nullable;

public final class CellPathSet extends DataBlock
{
    /**
     * null means no entries; readFrom never leaves an empty array.
     */
    CellPathEntry[] cells = null;

    public CellPathSet(CellPathEntry[] cells)
    {
        this.cells = cells;
    }

    public CellPathSet()
    {
    }

    private CellPathSet(DataInput dataInput)
    {
        readFrom(dataInput);
    }

    /**
     * Linear scan that returns the direction of the first entry matching all three values, or null
     * when nothing matches or cells is null.
     */
    @Nullable
    public Direction findCell(int column, int row, short end)
    {
        if (this.cells == null)
        {
            return null;
        }
        for (int i = 0; i < this.cells.length; i++)
        {
            CellPathEntry cell = this.cells[i];
            if (cell.column == column && cell.row == row && cell.end == end)
            {
                return cell.direction;
            }
        }
        return null;
    }

    @Override
    public boolean isEmpty()
    {
        return true;
    }

    @Override
    public void clear()
    {
        this.cells = null;
    }

    @Override
    public void readFrom(DataInput dataInput)
    {
        // Masking reads the count as unsigned, 0 to 255, so a byte of 0xC8 gives 200 entries.
        int count = dataInput.readByte() & 0xFF;
        if (count == 0)
        {
            this.cells = null;
        }
        else
        {
            this.cells = new CellPathEntry[count];
            for (int i = 0; i < count; i++)
            {
                this.cells[i] = new CellPathEntry(dataInput);
            }
        }
    }

    @Override
    public void writeTo(DataWriter dataWriter)
            throws IOException
    {
        if (this.cells == null)
        {
            // A null array is written as count 0, which readFrom reads back as null.
            dataWriter.writeByte((byte) 0);
        }
        else
        {
            // The count takes one byte, matching the unsigned read in readFrom.
            dataWriter.writeByte((byte) this.cells.length);
            for (int i = 0; i < this.cells.length; i++)
            {
                CellPathEntry cell = this.cells[i];
                cell.writeTo(dataWriter);
            }
        }
    }

    @Override
    protected final void copyFrom(DataBlock other)
    {
        // Throws ClassCastException when other is not a CellPathSet.
        CellPathSet source = (CellPathSet) other;
        clear();
        if (source.cells != null)
        {
            // clone copies only the array, so both sets then share the same CellPathEntry objects.
            this.cells = source.cells.clone();
        }
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof CellPathSet))
        {
            return false;
        }
        CellPathSet that = (CellPathSet) other;
        // Elements are compared with CellPathEntry.equals; a null array and an empty array are not
        // equal.
        if (!Arrays.equals(this.cells, that.cells))
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        return this.cells != null ? Arrays.hashCode(this.cells) : 0;
    }
}
