/*
 * A float timer value: 0 during a first interval of values[0] ticks, 1 for the next values[1]
 * ticks, and then it wraps into the next period.
 */
package unnamed;

public class CooldownValue extends TimedComponent<Float>
{
    CooldownValue(final AbstractProviderBase timerSource) {
        super(timerSource);
    }
    
    @Override
    public final Float getValue() {
        // For example, with values[0]=2 and values[1]=3 the period is 5. At 1 tick it returns 0
        // and at 4 ticks it returns 1. At 6 ticks elapsed becomes 1 and it returns 0.
        if (this.elapsedTicks <= this.values[0].floatValue()) {
            return 0.0f;
        }
        final float floatValue = this.getRatio();
        if (this.elapsedTicks <= floatValue) {
            return 1.0f;
        }
        // past the full period: wrap the elapsed time into the next one
        this.elapsedTicks -= floatValue;
        return 0.0f;
    }
    
    public final boolean isActive() {
        return this.floatValue() != 0.0f;
    }
    
    @Override
    public float floatValue() {
        return this.get().floatValue();
    }
    
    @Override
    public int intValue() {
        return this.get().intValue();
    }
    
    @Override
    public String stringValue() {
        // A text form is not supported, so callers must use floatValue or intValue.
        throw new UnsupportedOperationException();
    }
    
    @Override
    public float getRatio() {
        // The full period is the sum of both intervals.
        return this.values[1].floatValue() + this.values[0].floatValue();
    }
}
