package unnamed;

/**
 * Condition that passes when the tested value is not set (see Placeholder).
 */
public class NullTest extends Condition {
    public static final String TAG = "isNull";

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public boolean isValid(final Object tested) {
        // A set compared value is tested in place of the argument.
        return !Placeholder.isSet(comparedValueSet ? comparedValue : tested);
    }
}
