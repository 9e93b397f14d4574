/*
 * Path span for one map cell that adds three flag bytes, cellFlags, pathFlags and linkFlags, to
 * the Span fields. The getters mask pathFlags into shape bits, the 0x30 pair and the low nibble,
 * and test single bits of linkFlags. findCellIndex reads a cell's spans into a caller's scratch
 * array and picks one by its end value, and mergeWith combines two spans, keeping the flags of the
 * one with the greater or equal end.
 */
package unnamed;

public final class TileCell extends Span
{
    /**
     * Holds 0x80, a single bit; the two-bit 0xC0 mask is FLAG_C0_MASK.
     */
    public static final int FLAG_C0 = 0x80;
    public static final int FLAG_40 = 0x40;
    public static final int FLAG_30 = 0x30;
    public static final int FLAG_10 = 0x10;

    private static final int FLAG_C0_MASK = 0xC0;
    private static final int FLAG_30_MASK = 0x30;
    public static final int LOW_NIBBLE_MASK = 0x0F;
    private static final int FLAG_CF_MASK = 0xCF;

    public static final int SHAPE_NONE = 0x00;
    public static final int SHAPE_80 = 0x80;
    public static final int SHAPE_40 = 0x40;
    public static final int SHAPE_C0 = 0xC0;

    public static final int LINK_1 = 0x01;
    public static final int LINK_2 = 0x02;
    public static final int LINK_4 = 0x04;
    public static final int LINK_8 = 0x08;
    public static final int LINK_10 = 0x10;

    public byte cellFlags;
    /**
     * Bit layout read by the getters: bits 6-7 shape, bits 4-5 the 0x30 pair, bits 0-3 the low
     * nibble.
     */
    public byte pathFlags = 0;
    public byte linkFlags;

    public TileCell()
    {
    }

    public TileCell(TileCell other)
    {
        // Copies every Span field and all three flag bytes from other.
        copyFrom(other);
    }

    @Deprecated
    public static TileCell[] createArray()
    {
        // Each slot gets its own TileCell, so callers can fill the cells in place.
        TileCell[] cells = new TileCell[32];
        for (int i = 0; i < cells.length; i++)
        {
            cells[i] = new TileCell();
        }
        return cells;
    }

    /**
     * Returns the index in scratch of the span matching end, or -1 when none matches or
     * getPathData reports no spans; getPathData fills scratch from index 0 and returns the count.
     */
    public static short findCellIndex(TileCell[] scratch, MapType terrain, int column, int row, short end)
    {
        short result = -1;
        int count = terrain.getPathData(column, row, scratch, 0);
        // A lone span matches on end alone, even when complete is set.
        if (count == 1)
        {
            if (scratch[0].end == end)
            {
                result = 0;
            }
        }
        else
        {
            for (int i = 0; i < count; i++)
            {
                // With several spans, the first one whose end matches and that is not complete
                // wins.
                if (scratch[i].end == end && !scratch[i].complete)
                {
                    return (short) i;
                }
            }
        }
        return result;
    }

    public void copyFrom(TileCell other)
    {
        column = other.column;
        row = other.row;
        end = other.end;
        extent = other.extent;
        complete = other.complete;
        cellFlags = other.cellFlags;
        pathFlags = other.pathFlags;
        linkFlags = other.linkFlags;
    }

    @Override
    public String toString()
    {
        // Initial capacity only; longer output still grows the builder.
        StringBuilder sb = new StringBuilder(28);
        sb.append("CellPathData(");
        sb.append(column);
        sb.append(',');
        sb.append(row);
        sb.append(',');
        sb.append(end);
        sb.append(',');
        sb.append(extent);
        sb.append(')');
        return sb.toString();
    }

    /** The span's value as CellOccupancy reads it: its path flags, 0 to 255. */
    public int getValue()
    {
        // Masking drops the byte's sign extension: (byte)0x90 gives 144, not -112.
        return pathFlags & 0xFF;
    }

    /** A value (getValue) has a flag when any of its bits is set. */
    public static boolean hasFlag(int value)
    {
        return value != 0;
    }

    public int getShapeBits()
    {
        // The result is 0, 0x40, 0x80 or 0xC0, matching the SHAPE constants.
        return pathFlags & FLAG_C0_MASK;
    }

    public int getPathFlags()
    {
        // Returns the byte sign-extended, so bit 7 set gives a negative int, e.g. -128 for 0x80.
        return pathFlags;
    }

    public int getFlags30()
    {
        return pathFlags & FLAG_30_MASK;
    }

    public int getOtherFlags()
    {
        // ~0xCF keeps bits 4-5 and every bit from 8 up, so a byte with bit 7 set keeps its
        // sign-extended high bits: 0x30 gives 0x30, and (byte)0xB0 gives 0xFFFFFF30.
        return pathFlags & (~FLAG_CF_MASK);
    }

    public int getLowNibble()
    {
        return pathFlags & LOW_NIBBLE_MASK;
    }

    public boolean hasLink1()
    {
        // Each link test needs its single bit set in linkFlags.
        return (linkFlags & LINK_1) == LINK_1;
    }

    public boolean hasLink2()
    {
        return (linkFlags & LINK_2) == LINK_2;
    }

    public boolean hasLink4()
    {
        return (linkFlags & LINK_4) == LINK_4;
    }

    public boolean hasLink8()
    {
        return (linkFlags & LINK_8) == LINK_8;
    }

    public boolean hasLink10()
    {
        return (linkFlags & LINK_10) == LINK_10;
    }

    public static boolean isFlagSet80(int pathFlags)
    {
        // Static and taking an int, so a getValue result can be tested as well as a field.
        return (pathFlags & 0x80) == 0x80;
    }

    public static boolean isFlagSet40(int pathFlags)
    {
        return (pathFlags & 0x40) == 0x40;
    }

    @Override
    public Span mergeWith(Span other)
    {
        TileCell result = new TileCell();
        mergeInto(this, other, result);
        // Flags come from the span with the greater end, and other wins a tie: this.end 5 and
        // other.end 7 pick other. other is cast only when it is picked.
        TileCell source = (other.end >= end) ? (TileCell) other : this;
        result.cellFlags = source.cellFlags;
        result.pathFlags = source.pathFlags;
        result.linkFlags = source.linkFlags;
        return result;
    }
}
