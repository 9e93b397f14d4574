/*
 * Provides PointValue instances from a start value and two float parsers named "min" and "max".
 */
package unnamed;

public class IntRangeParameter extends AbstractProviderBase<PointValue> {
    public IntRangeParameter(int start) {
        super(start, new FloatValueParser("min"), new FloatValueParser("max"));
    }

    @Override
    public final PointValue newValue() {
        return new PointValue(this);
    }
}
