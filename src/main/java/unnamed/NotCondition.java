/*
 * Condition that inverts the result of the single condition it wraps.
 */
package unnamed;

public class NotCondition extends BaseCondition {
    public static final String TAG = "Not";

    @Override
    public String getTag() {
        return "Not";
    }

    @Override
    public boolean isValid(Object o) {
        if (this.comparedValueSet) {
            // A compared value replaces whatever object the caller passed.
            o = this.comparedValue;
        }
        // With no wrapped condition the result is false, not true, so an empty Not never passes.
        return (this.condition != null) && !this.condition.isValid(o);
    }

    public Condition copy() {
        final NotCondition notCondition = new NotCondition();
        this.copyTo(notCondition);
        return notCondition;
    }
}
