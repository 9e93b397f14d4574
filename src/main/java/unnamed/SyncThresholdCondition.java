/*
 * Criterion of type ISAFTER built from six numeric arguments that form a threshold date and time.
 * It passes with 0 only when the server session is synchronized and its current date is at or
 * after the threshold; otherwise it returns -1. The argument signature is six numbers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SyncThresholdCondition extends RuleBasedFunction {
    private static ArrayList<ArgType[]> signatures;
    private final AuctionDate threshold;

    @Override
    protected List<ArgType[]> getRules() {
        return SyncThresholdCondition.signatures;
    }

    public SyncThresholdCondition(final ArrayList<FormulaElement> list) {
        // The threshold starts at all zeros and is filled in after evaluate has run on the list.
        this.threshold = new AuctionDate(0, 0, 0, 0, 0, 0);
        this.evaluate(list);
        // Arguments are read in the order day, month, year, hour, minute, then a sixth value.
        final int day = (int) ((NumericValue) list.get(0)).getValue(null, null, null, null);
        final int month = (int) ((NumericValue) list.get(1)).getValue(null, null, null, null);
        final int year = (int) ((NumericValue) list.get(2)).getValue(null, null, null, null);
        final int hour = (int) ((NumericValue) list.get(3)).getValue(null, null, null, null);
        final int minute = (int) ((NumericValue) list.get(4)).getValue(null, null, null, null);
        // set receives the sixth argument first, then minute, hour, day, month and year; arguments
        // (5, 3, 10, 14, 30, 0) call set(0, 30, 14, 5, 3, 10).
        this.threshold.set((int) ((NumericValue) list.get(5)).getValue(null, null, null, null), minute, hour, day, month, year);
    }

    @Override
    public int check(final Object caster, final Object target, final Object content, final Object context) {
        // An unsynchronized session always fails, whatever the date.
        if (ServerSession.getInstance().isSynchronized() && ServerSession.getInstance().getCurrentDate().compareTo(this.threshold) >= 0) {
            return 0;
        }
        return -1;
    }

    @Override
    public Enum getType() {
        return CriterionType.ISAFTER;
    }

    static {
        SyncThresholdCondition.signatures = new ArrayList<>();
        SyncThresholdCondition.signatures.add(new ArgType[]{ArgType.NUMBER, ArgType.NUMBER, ArgType.NUMBER, ArgType.NUMBER, ArgType.NUMBER, ArgType.NUMBER});
    }
}
