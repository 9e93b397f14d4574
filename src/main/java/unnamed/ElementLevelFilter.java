package unnamed;

/**
 * Filter that accepts unit targets with a given element id and, optionally, a level within
 * [minLevel, maxLevel]. A bound of -1 means that side is unbounded.
 */
public class ElementLevelFilter implements Filter2<SoundTarget>
{
    /**
     * Returned by getType for every instance of this filter.
     */
    public static final byte TYPE = 1;
    private int elementId;
    /**
     * With both bounds at -1, a filter made with the no-argument constructor checks only the
     * element id, which is 0 until setElementId is called.
     */
    private short minLevel = -1;
    private short maxLevel = -1;

    public ElementLevelFilter()
    {
        super();
    }

    /**
     * The bounds are stored as given. If minLevel is above maxLevel and neither is -1, no level
     * passes: with 5 and 3, a level would have to be at least 5 and at most 3.
     */
    public ElementLevelFilter(int elementId, short minLevel, short maxLevel)
    {
        super();
        this.elementId = elementId;
        this.minLevel = minLevel;
        this.maxLevel = maxLevel;
    }

    public void setElementId(int elementId)
    {
        this.elementId = elementId;
    }

    public int getElementId()
    {
        return this.elementId;
    }

    public short getMinLevel()
    {
        return this.minLevel;
    }

    public void setMinLevel(short minLevel)
    {
        this.minLevel = minLevel;
    }

    public short getMaxLevel()
    {
        return this.maxLevel;
    }

    public void setMaxLevel(short maxLevel)
    {
        this.maxLevel = maxLevel;
    }

    @Override
    public boolean accepts(SoundTarget entity)
    {
        // Only target type 1 is handled, and the cast below relies on this check. Any other target
        // type is rejected.
        if(entity.getTargetType() != 1) {
            return false;
        }
        UnitTarget unit = (UnitTarget)entity;

        if (unit.getElementId() != elementId)
        {
            return false;
        }
        // Both bounds are inclusive. With minLevel 3 and maxLevel 5, levels 3, 4 and 5 pass. A
        // bound of -1 is skipped.
        if (minLevel != -1 && unit.getLevel() < minLevel)
        {
            return false;
        }
        if (maxLevel != -1 && unit.getLevel() > maxLevel)
        {
            return false;
        }
        return true;
    }

    @Override
    public void read(ByteReader byteArray)
    {
        // The field order (int id, short min, short max) must match write exactly.
        elementId = byteArray.readInt();
        minLevel = byteArray.readShort();
        maxLevel = byteArray.readShort();
    }

    @Override
    public void write(DataWriter byteArray)
    {
        // 8 bytes in the same order that read expects.
        byteArray.writeInt(elementId);
        byteArray.writeShort(minLevel);
        byteArray.writeShort(maxLevel);
    }

    @Override
    public byte getType()
    {
        return TYPE;
    }

    @Override
    public Filter2 clone()
    {
        // All fields are primitives, so the copy's setters never change this filter.
        return new ElementLevelFilter(elementId,minLevel,maxLevel);
    }
}
