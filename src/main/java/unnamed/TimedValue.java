/*
 * Pairs a value with its owner. Subclasses define how long it lasts through getDuration, while the
 * final get only returns the stored value.
 */
package unnamed;

public abstract class TimedValue<V>
{
    protected V value;
    final ValueOwner owner;
    
    protected TimedValue(final ValueOwner owner, final V value) {
        super();
        this.owner = owner;
        this.value = value;
    }
    
    public final V get() {
        return this.value;
    }
    
    public abstract long getDuration();
}
