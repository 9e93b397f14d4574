package unnamed;

/**
 * Priority value for slots, ordered by a fixed rule over the constants NONE, FRONT, BACK and TOP.
 */
public class SlotOrder implements Prioritized, Comparable<SlotOrder> {
    public static final int NONE = 0;
    public static final int FRONT = 1;
    public static final int BACK = 2;
    public static final int TOP = 3;

    private int priority;

    SlotOrder(int priority) {
        this.priority = priority;
    }

    @Override
    public int getPriority() {
        return this.priority;
    }

    /**
     * Equal priorities give 0, and a BACK receiver always gives -1. A FRONT or TOP receiver gives
     * -1 unless the other is BACK, and every other case gives 1. For example, FRONT against BACK
     * gives 1, and NONE against TOP gives 1.
     */
    @Override
    public int compareTo(SlotOrder toCompare) {
        if (toCompare.priority == this.priority)
            return NONE;

        if (this.priority == BACK) {
            return -1;
        }

        if ((this.priority == FRONT || this.priority == TOP) && toCompare.priority != BACK) {
            return -1;
        }

        return 1;
    }
}
