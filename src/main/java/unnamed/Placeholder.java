package unnamed;

import java.util.Collection;

/**
 * Condition that passes when the tested value is set: not null, not false, not an empty text or
 * collection.
 */
public class Placeholder extends Condition {
    public static final String TAG = "isSet";

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public boolean isValid(final Object tested) {
        return isSet(comparedValueSet ? comparedValue : tested);
    }

    public static boolean isSet(final Object value) {
        if (value == null || Boolean.FALSE.equals(value)) {
            return false;
        }
        if (value instanceof String) {
            return ((String) value).length() != 0 && !"false".equalsIgnoreCase((String) value);
        }
        if (value instanceof Collection) {
            return !((Collection<?>) value).isEmpty();
        }
        if (value instanceof Object[]) {
            return ((Object[]) value).length != 0;
        }
        return true;
    }
}
