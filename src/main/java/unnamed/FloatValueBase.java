/*
 * Base for providers whose value is a Float: float and int reads unbox get(), while string reads
 * always throw.
 */
package unnamed;

public abstract class FloatValueBase extends NoInputProvider<Float> {
    protected FloatValueBase(final AbstractProviderBase provider) {
        super(provider);
    }

    @Override
    public float floatValue() {
        return this.get();
    }

    @Override
    public int intValue() {
        // Float.intValue truncates toward zero, so 2.9f gives 2.
        return this.get().intValue();
    }

    @Override
    public String stringValue() {
        throw new UnsupportedOperationException();
    }
}
