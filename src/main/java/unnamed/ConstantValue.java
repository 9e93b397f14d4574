/*
 * Condition that holds when the checked value is strictly greater than the stored value. isValid
 * uses comparedValue when one is set, otherwise its argument. It then compares in that value's own
 * numeric type through NumberParser. A String is compared as a double, and any other type, null
 * included, gives false.
 */
package unnamed;

public class ConstantValue extends Condition
{
    public static final String TAG = "isGreater";
    
    @Override
    public String getTag() {
        return "isGreater";
    }
    
    @Override
    public boolean isValid(final Object o) {
        // Example: with no compared value set and an argument of Integer 7 against a value of 5,
        // both go through getInt and 7 > 5 gives true.
        final Object o2 = this.comparedValueSet ? this.comparedValue : o;
        if (o2 instanceof Integer) {
            return NumberParser.getInt(o2) > NumberParser.getInt(this.value);
        }
        if (o2 instanceof Float) {
            return NumberParser.getFloat(o2) > NumberParser.getFloat(this.value);
        }
        if (o2 instanceof Double) {
            return NumberParser.getDouble(o2) > NumberParser.getDouble(this.value);
        }
        if (o2 instanceof Short) {
            return NumberParser.getShort(o2) > NumberParser.getShort(this.value);
        }
        if (o2 instanceof Long) {
            return NumberParser.getLong(o2) > NumberParser.getLong(this.value);
        }
        if (o2 instanceof Byte) {
            return NumberParser.getByte(o2) > NumberParser.getByte(this.value);
        }
        return o2 instanceof String && NumberParser.getDouble(o2) > NumberParser.getDouble(this.value);
    }
}
