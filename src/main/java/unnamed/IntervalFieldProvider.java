/*
 * Exposes an integer interval as three named, read-only fields: the two bounds scaled by a
 * divisor, and a text label. getFieldValue matches the requested name against the three constants
 * and returns null for any other name. The set, prepend and append calls do nothing, and no field
 * is ever reported as locked.
 */
package unnamed;

public class IntervalFieldProvider
implements FieldProvider {
    public IntervalFieldProvider(Range range, int n) {
        this.min = range.getMin();
        this.max = range.getMax();
        // The divisor only scales valueMin and valueMax; contains, toString and the interval text
        // use the raw bounds.
        this.divisor = n;
    }

    @Override
    public String[] getFields() {
        return this.fields;
    }

    @Override
    public Object getFieldValue(String string) {
        if (string.equals(valueMinName)) {
            // Float division, so a min of 250 with divisor 100 gives 2.5; a divisor of 0 yields
            // Infinity or NaN rather than an exception.
            return Float.valueOf((float)this.min / (float)this.divisor);
        }
        if (string.equals(valueMaxName)) {
            return Float.valueOf((float)this.max / (float)this.divisor);
        }
        if (string.equals(intervalTextName)) {
            // Bounds above 100 go through the number formatter
            if (this.min > 100 && this.max > 100) {
                // Both bounds must exceed 100, so 50 and 200 falls through to the plain text "50 -
                // 200".
                return Formatter2.formatNumber(this.min) + " - " + Formatter2.formatNumber(this.max);
            }
            return this.min + " - " + this.max;
        }
        return null;
    }

    @Override
    public void setFieldValue(String string, Object object) {
    }

    @Override
    public void prependFieldValue(String string, Object object) {
    }

    @Override
    public void appendFieldValue(String string, Object object) {
    }

    @Override
    public boolean isFieldLocked(String string) {
        return false;
    }

    public int getMin() {
        return this.min;
    }

    public int getMax() {
        return this.max;
    }

    public boolean contains(int n) {
        // Inclusive on both ends, so min and max themselves count as contained.
        return n <= this.max && n >= this.min;
    }

    @Override
    public String toString() {
        return "interval : " + this.min + "-" + this.max;
    }

    private static final String valueMinName = "valueMin";
    private static final String valueMaxName = "valueMax";
    private static final String intervalTextName = "intervalText";
    private final int min;
    private final int max;
    private final int divisor;
    private final String[] fields = new String[]{valueMinName, valueMaxName, intervalTextName};
}
