package unnamed;

/**
 * Condition that passes when the tested value (the compared value when one is set) equals the
 * constant value: numbers by value, texts without case, null against null or "null".
 */
public class IsEqualCondition extends Condition {
    public static final String TAG = "isEqual";

    @Override
    public String getTag() {
        return TAG;
    }

    /**
     * The compared value (or, without one, the tested value) equals the condition's value; a
     * condition without a value of its own tests it against true.
     */
    @Override
    public boolean isValid(final Object tested) {
        // Without a value of its own the condition expects Boolean.TRUE, so the text "TRUE" passes
        // too.
        return valuesEqual(comparedValueSet ? comparedValue : tested, value != null ? value : Boolean.TRUE);
    }

    public static boolean valuesEqual(final Object tested, final Object expected) {
        if (tested == null || expected == null) {
            final Object other = tested == null ? expected : tested;
            // Null matches only null or the exact text "null", compared with case here, unlike
            // other texts.
            return other == null || "null".equals(other);
        }
        if (tested instanceof Number) {
            try {
                // An expected value that fails to parse gives false rather than an exception.
                return NumberParser.getDouble(tested) == NumberParser.getDouble(expected);
            } catch (NumberFormatException e) {
                return false;
            }
        }
        // Only the tested value's type picks the rule, so the check is not symmetric: the text
        // "1.0" tested against Integer 1 compares "1.0" with "1" and fails.
        if (tested instanceof String || tested instanceof Boolean || tested instanceof Enum) {
            return tested.toString().equalsIgnoreCase(expected.toString());
        }
        return tested.equals(expected);
    }
}
