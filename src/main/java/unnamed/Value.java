package unnamed;

/**
 * Condition that passes when the tested value is less than the value (compared as numbers).
 */
public class Value extends Condition {
    public static final String TAG = "isLess";

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public boolean isValid(final Object tested) {
        // Once a compared value is set, it is tested instead of the argument.
        final Object v = comparedValueSet ? comparedValue : tested;
        if (v == null || value == null) {
            return false;
        }
        try {
            // Strictly less, so equal numbers fail; text that is not a number fails instead of
            // throwing.
            return NumberParser.getDouble(v) < NumberParser.getDouble(value);
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
