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
}
