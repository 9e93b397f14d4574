/*
 * Holds a choice setting of before, after or equal and compares two long times using a tolerance.
 * Without an explicit tolerance, the shared clock's getTolerance supplies it. matches tests the
 * chosen relation, and compare returns a sign, or 0 when the times are within tolerance.
 */
package unnamed;

public class TimeComparison extends ChoiceSettingBase {

    /**
     * The order fixes the indexes checked in matchesWithTolerance: 0 is before, 1 is after, 2 is
     * equal.
     */
    private static final String[] VALUES = new String[]{"before", "after", "equal"};
    private static final IoUtil clock = IoUtil.createClock();
    public static final TimeComparison BEFORE = new TimeComparison("before");
    public static final TimeComparison AFTER = new TimeComparison("after");
    public static final TimeComparison EQUAL = new TimeComparison("equal");

    public TimeComparison() {
    }

    public TimeComparison(String value) {
        this.setValue(value);
    }

    @Override
    public String[] getValues() {
        return VALUES;
    }

    public boolean matches(long t1, long t2) {
        return this.matchesWithTolerance(t1, t2, clock.getTolerance());
    }

    public boolean matchesWithTolerance(long t1, long t2, long tolerance) {
        int index = this.getIndex();
        // An index of -1 means no value is set, and that throws.
        if (index == -1) {
            throw new CommandException("TimeComparison value not set.");
        } else if (index == 0) {
            // With t1=100, t2=95 and tolerance 10: 90 < 95, so "before" holds even though t1 is
            // later.
            return t1 - tolerance < t2;
        } else if (index == 1) {
            return t1 + tolerance > t2;
        } else {
            return Math.abs(t1 - t2) <= tolerance;
        }
    }

    public static int compare(long t1, long t2) {
        return compareWithTolerance(t1, t2, clock.getTolerance());
    }

    public static int compareWithTolerance(long t1, long t2, long tolerance) {
        long d = t1 - t2;
        long ad = Math.abs(d);
        long at = Math.abs(tolerance);
        // d / ad gives the sign of d as 1 or -1; with t1=100, t2=80 and tolerance 5: ad=20 > 5, so
        // the result is 1. The tolerance's sign is ignored.
        return ad > at ? (int) (d / ad) : 0;
    }
}
