/*
 * Represents a guild emblem as shape and symbol ids plus two colors, and keeps one long id packed
 * from these four values by MathUtil helpers. It can be built from the parts, from a packed id, or
 * by reading a ByteBuffer, and each path sets both the parts and the id. Equality and hashing use
 * only the packed id.
 */
package unnamed;

import java.nio.ByteBuffer;

public class GuildBlazon
{
    private byte shapeId;
    private byte symbolId;
    private short shapeColor;
    private short symbolColor;
    /**
     * Packed form of all four parts; equals and hashCode compare only this.
     */
    private long blazonId;

    public GuildBlazon(byte shapeId, short shapeColor, byte symbolId, short symbolColor)
    {
        this.shapeId = shapeId;
        this.shapeColor = shapeColor;
        this.symbolId = symbolId;
        this.symbolColor = symbolColor;
        encodeId();
    }

    public GuildBlazon(long blazonId)
    {
        this.blazonId = blazonId;
        // Splits the id into a shape half and a color half, then splits each half into two shorts;
        // the byte casts keep only the low byte of each id.
        int shape = MathUtil.getFirstInt(blazonId);
        int color = MathUtil.getSecondInt(blazonId);
        shapeId = (byte)MathUtil.getFirstShort(shape);
        symbolId = (byte)MathUtil.getSecondShort(shape);
        shapeColor = MathUtil.getFirstShort(color);
        symbolColor = MathUtil.getSecondShort(color);
    }

    public byte getShapeId()
    {
        return shapeId;
    }

    public short getShapeColor()
    {
        return shapeColor;
    }

    public byte getSymbolId()
    {
        return symbolId;
    }

    public short getSymbolColor()
    {
        return symbolColor;
    }

    public long getId()
    {
        // Zero is taken as not yet encoded, so the id is packed again from the parts.
        if (blazonId == 0)
        {
            encodeId();
        }
        return blazonId;
    }

    /**
     * Writes six bytes, a short holding both ids and then an int holding both colors, and always
     * returns true.
     */
    public boolean write(ByteBuffer buff)
    {
        buff.putShort(MathUtil.makeShort(shapeId, symbolId));
        int colorInteger = MathUtil.makeInt(shapeColor, symbolColor);
        buff.putInt(colorInteger);

        return true;
    }

    /**
     * Reads the six-byte layout that write produces, in the same order, and always returns true.
     */
    public boolean read(ByteBuffer buff)
    {
        short shapeSymbolId = buff.getShort();
        int shapeAndSymbolColors = buff.getInt();

        shapeId = MathUtil.getFirstByte(shapeSymbolId);
        symbolId = MathUtil.getSecondByte(shapeSymbolId);
        shapeColor = MathUtil.getFirstShort(shapeAndSymbolColors);
        symbolColor = MathUtil.getSecondShort(shapeAndSymbolColors);

        // Repacks the id so that equals and getId match the newly read parts.
        encodeId();

        return true;
    }

    private void encodeId()
    {
        // The byte ids are widened to short to pair them in one int, and the colors form the other
        // int.
        blazonId = MathUtil.makeLong(MathUtil.makeInt((short) shapeId, (short) symbolId), MathUtil.makeInt(shapeColor, symbolColor));
    }

    public int getEncodedSize()
    {
        // Matches write: 2 bytes for the id short plus 4 for the color int.
        return 6;// 2 + 4;
    }

    @Override
    public String toString()
    {
        return "GuildBlazon{" +
                "m_shapeId=" + shapeId +
                ", m_symbolId=" + symbolId +
                ", m_shapeColor=" + shapeColor +
                ", m_symbolColor=" + symbolColor +
                '}';
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof GuildBlazon))
        {
            return false;
        }

        GuildBlazon that = (GuildBlazon)o;

        if (blazonId != that.blazonId)
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        // Folds the high and low 32 bits together: an id of 0x0000000100000002 hashes to 1 ^ 2 =
        // 3.
        return (int)(blazonId ^ (blazonId >>> 32));
    }


}
