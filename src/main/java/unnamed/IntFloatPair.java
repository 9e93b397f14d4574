package unnamed;

/**
 * An int and a float read together from one effect parameter (DataRowFactory): the parameter's
 * whole value and its float value.
 */
public final class IntFloatPair {
    private final int intValue;
    private final float floatValue;

    public IntFloatPair(final int intValue, final float floatValue) {
        this.intValue = intValue;
        this.floatValue = floatValue;
    }

    public int getIntValue() {
        return this.intValue;
    }

    public float getFloatValue() {
        return this.floatValue;
    }

    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof IntFloatPair)) {
            return false;
        }
        final IntFloatPair other = (IntFloatPair) o;
        // Float.compare counts NaN equal to NaN and tells 0.0f from -0.0f, as floatToIntBits in
        // hashCode does, so equal pairs share a hash.
        return this.intValue == other.intValue && Float.compare(this.floatValue, other.floatValue) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * this.intValue + Float.floatToIntBits(this.floatValue);
    }

    @Override
    public String toString() {
        return "(" + this.intValue + ", " + this.floatValue + ")";
    }
}
