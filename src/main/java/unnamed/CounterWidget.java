package unnamed;

/**
 * Image repeated a number of times in a row (stars, lives).
 */
public class CounterWidget extends Icon {
    public static final String TAG = "Counter";

    protected int repeatNumber = 1;

    @Override
    public String getTag() {
        return TAG;
    }

    public int getRepeatNumber() {
        return repeatNumber;
    }

    public void setRepeatNumber(final int repeatNumber) {
        this.repeatNumber = Math.max(0, repeatNumber);
        invalidateLayout();
    }

    @Override
    protected ExtendedDimension getContentPreferredSize() {
        final ExtendedDimension one = super.getContentPreferredSize();
        return new ExtendedDimension(one.width * repeatNumber, one.height);
    }

    @Override
    public void resetDefaults() {
        super.resetDefaults();
        repeatNumber = 1;
    }
}
