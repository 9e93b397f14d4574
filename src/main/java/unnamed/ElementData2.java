package unnamed;

public class ElementData2
{
    protected int sourceId;
    protected short cellX;
    protected short cellY;
    
    public int getSourceId()
    {
        return this.sourceId;
    }
    
    public short getCellX()
    {
        return this.cellX;
    }
    
    public short getCellY()
    {
        return this.cellY;
    }
    
    public void read(final BinaryReader reader)
    {
        // Read order is int, short, short. The fields stay zero until read is called.
        this.sourceId = reader.getInt();
        this.cellX = reader.getShort();
        this.cellY = reader.getShort();
    }

    /** The key of the range this record gives (its first int). */
    public int getKey()
    {
        return this.sourceId;
    }

    /** The low end of the range. */
    public short getMin()
    {
        return this.cellX;
    }

    /** The high end of the range. */
    public short getMax()
    {
        return this.cellY;
    }
}
