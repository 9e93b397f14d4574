/*
 * Provides a float computed by MathUtil.between from its first two inputs; the int and float views
 * go through get(), and the string view is refused.
 */
package unnamed;

public class PointValue extends NoInputProvider<Float>
{
    PointValue(final AbstractProviderBase provider) {
        super(provider);
    }
    
    @Override
    public final Float getValue() {
        return MathUtil.between(this.inputs[0].floatValue(), this.inputs[1].floatValue());
    }
    
    @Override
    public final float floatValue() {
        return this.get().floatValue();
    }
    
    @Override
    public final int intValue() {
        return this.get().intValue();
    }
    
    @Override
    public final String stringValue() {
        throw new UnsupportedOperationException();
    }
}
