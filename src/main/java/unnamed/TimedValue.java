package unnamed;

/**
 * Holds a value tied to an owner; subclasses define how long it lasts.
 */
public abstract class TimedValue
{
    protected Object value;
    final ValueOwner owner;
    
    protected TimedValue(final ValueOwner owner, final Object value) {
        super();
        this.owner = owner;
        this.value = value;
    }
    
    public final Object get() {
        return this.value;
    }
    
    public abstract long getDuration();
}
