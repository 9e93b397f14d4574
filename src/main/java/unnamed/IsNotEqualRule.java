/*
 * Condition that passes when the tested value differs from the configured value; once
 * comparedValueSet is true, comparedValue replaces the argument. Strings compare ignoring case,
 * and boxed numbers compare after NumberParser converts both sides to the matching primitive.
 * Other types compare by reference.
 */
package unnamed;

public class IsNotEqualRule extends Condition
{
    public static final String TAG = "isNotEqual";
    
    @Override
    public String getTag() {
        return "isNotEqual";
    }
    
    @Override
    public boolean isValid(final Object object) {
        Object obj = object;
        if (this.comparedValueSet) {
            obj = this.comparedValue;
        }
        // A null tested value fails only when the configured value is null or the text "null".
        if (obj == null && (this.value == null || this.value.equals("null"))) {
            return false;
        }
        if (obj instanceof String) {
            return !((String)obj).equalsIgnoreCase((String)this.value);
        }
        if (obj instanceof Integer) {
            return NumberParser.getInt(obj) != NumberParser.getInt(this.value);
        }
        if (obj instanceof Float) {
            return NumberParser.getFloat(obj) != NumberParser.getFloat(this.value);
        }
        if (obj instanceof Double) {
            return NumberParser.getDouble(obj) != NumberParser.getDouble(this.value);
        }
        if (obj instanceof Short) {
            return NumberParser.getShort(obj) != NumberParser.getShort(this.value);
        }
        if (obj instanceof Long) {
            return NumberParser.getLong(obj) != NumberParser.getLong(this.value);
        }
        if (obj instanceof Byte) {
            return NumberParser.getByte(obj) != NumberParser.getByte(this.value);
        }
        // A null obj reaching this line passes, because the configured value here is neither null
        // nor "null".
        return obj != this.value;
    }
}
