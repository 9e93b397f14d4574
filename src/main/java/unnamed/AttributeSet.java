/*
 * Holds byte characteristic values keyed by byte id, plus locked and dirty flags that this class
 * only stores. Only positive values are kept, so getValue answers 0 for a null type, for an id
 * never set, and for an id set to zero or less.
 */
package unnamed;

public final class AttributeSet
{
    private final SampleBuffers values;
    private boolean locked;
    private boolean dirty;
    
    {
        values = new SampleBuffers();
        locked = false;
        dirty = false;
    }
    
    public AttributeSet() {}
    
    public AttributeSet(final byte ap, final byte mp, final byte wp)
    {
        setValue(FighterCharacteristic.AP.getId(), ap);
        setValue(FighterCharacteristic.MP.getId(), mp);
        setValue(FighterCharacteristic.WP.getId(), wp);
    }

    public void setValue(byte index, byte value)
    {
        // A zero or negative value leaves any earlier stored value for that index in place.
        if (value <= 0) {
            // Non-positive values are not stored
            return;
        }
        values.put(index, value);
    }
    
    public byte getValue(FighterCharacteristic type)
    {
        if (type == null)
            return 0;

        if (!values.contains(type.getId()))
            return 0;

        return values.get(type.getId());
    }
    
    public boolean isLocked() {
        return locked;
    }
    
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isDirty() {
        return dirty;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }
    
}
