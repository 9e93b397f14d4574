/*
 * Float function that passes the first argument's float value through the first function, a
 * FloatMapping. The int and float views both read get(), and stringValue returns null.
 */
package unnamed;

public class ScaledFloatValue extends AbstractFunction<ValueSource, Float> {
    public ScaledFloatValue(ValueSource source) {
        super(source);
    }

    @Override
    protected Float getValue() {
        return ((FloatMapping) functions[0]).apply(arguments[0].floatValue());
    }

    @Override
    public float floatValue() {
        return get().floatValue();
    }

    @Override
    public int intValue() {
        return get().intValue();
    }

    @Override
    public String stringValue() {
        return null;
    }
}
