package unnamed;

/**
 * Condition that passes when the tested value is false (Boolean false or the text "false").
 */
public class IsFalseCondition extends Condition {
    public static final String TAG = "isFalse";

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public boolean isValid(final Object tested) {
        final Object v = comparedValueSet ? comparedValue : tested;
        // String.valueOf turns null into "null", so null never passes; the text "FALSE" does.
        return Boolean.FALSE.equals(v) || "false".equalsIgnoreCase(String.valueOf(v));
    }
}
