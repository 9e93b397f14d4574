/*
 * Holds a pack's left, top, right and bottom ints and a short flag, filled by read from a
 * BinaryReader and exposed through getters.
 */
package unnamed;

public class PackData
{
    protected int left;
    protected int top;
    protected int right;
    protected int bottom;
    protected short flag;
    
    public PackData()
    {
        super();
    }
    
    public int getLeft()
    {
        return this.left;
    }
    
    public int getTop()
    {
        return this.top;
    }
    
    public int getRight()
    {
        return this.right;
    }
    
    public int getBottom()
    {
        return this.bottom;
    }
    
    public short getFlag()
    {
        return this.flag;
    }
    
    /**
     * Fields are read in a fixed order, four ints then one short, so the reader must sit at the
     * start of this record.
     */
    public void read(final BinaryReader reader)
    {
        this.left = reader.getInt();
        this.top = reader.getInt();
        this.right = reader.getInt();
        this.bottom = reader.getInt();
        this.flag = reader.getShort();
    }
}
