/*
 * Exposes the first entry of an inherited values array as a Float, with float and int views
 * derived from that same value; string conversion is not supported and always throws.
 */
package unnamed;

public class ArrayFloatValue extends NoInputProvider<Float> {

    ArrayFloatValue(AbstractProviderBase providerBase) {
        super(providerBase);
    }

    @Override
    public final Float getValue() {
        return values[0].floatValue();
    }

    @Override
    public final float floatValue() {
        return (float)this.getValue();
    }

    @Override
    public final int intValue() {
        return this.getValue().intValue();
    }

    @Override
    public final String stringValue() {
        throw new UnsupportedOperationException();
    }
}
