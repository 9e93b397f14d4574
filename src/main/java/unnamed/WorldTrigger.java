package unnamed;

/**
 * A trigger placed in the world: its type and the cell it stands on (DataSerializer2 reads and
 * writes these four values in this order).
 */
public class WorldTrigger
{
    /**
     * Plain public fields with no checks: x and y are ints, typeId and z are shorts.
     */
    public short typeId;
    public int x;
    public int y;
    public short z;
}
