/*
 * Id and weight pair loaded from a binary reader.
 */
package unnamed;

public class Placement4
{
    protected int id;
    protected float weight;
    
    
    
    public Placement4() { ; }
    
    
    
    public int getId() { return id; }
    
    public float getWeight() { return weight; }
    
    
    
    /**
     * Reads the int id before the float weight, and this order must match the stored data.
     */
    public void load(BinaryReader reader)
    {
        id = reader.getInt();
        weight = reader.getFloat();
    }
}
