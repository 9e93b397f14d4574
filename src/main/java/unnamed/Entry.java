package unnamed;

/**
 * Base for values readable as a float or a string; EMPTY is one shared zero-length array.
 */
public abstract class Entry
{
    public static final Entry[] EMPTY;
    
    public abstract float floatValue();
    
    public abstract void setFloatValue(final float value);
    
    public abstract String stringValue();
    
    public abstract void reset();
    
    public abstract void copyFrom(final Factor other);

    /** Takes the value of the given controller (as copyFrom). */
    public void apply(final Factor other) {
        copyFrom(other);
    }

    /** The value as a whole number (floatValue, cut to an int). */
    public int getValue() {
        return (int) floatValue();
    }

    /** Sets the value (as setFloatValue). */
    public void setValue(final float value) {
        setFloatValue(value);
    }
    
    static {
        EMPTY = new Entry[0];
    }
}
