package unnamed;

import java.util.ArrayList;

/**
 * A number shown as rolling columns of digits, one GridList a column, each rolled by its
 * ListScroller: a column rolls by its steps or by a whole turn of its cells (ScrollStepTask does
 * one step each 25 ms). While a roll runs the panel is not ready; it is again when the last
 * column ends its roll. Listeners hear the number the columns show when the last column's digit
 * changes.
 */
class ScrollPanel {
    /** The cells of a column, its ten digits: a whole turn rolls through all of them. */
    static final String[] cells = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9" };

    /** How long a roll by steps lasts, in ms. */
    float scrollDuration = 250.0F;
    /** A circular column ends each move on the first whole cell it reaches. */
    boolean circular;
    /**
     * True at the start, since no roll runs before the first one.
     */
    boolean ready = true;
    /** The column whose roll runs, from the first. */
    int currentIndex;
    int itemCount;
    /** The columns, first (highest digit) first. */
    final ArrayList<ListScroller> columns = new ArrayList<ListScroller>();
    final ArrayList<ProgressListener4> listeners = new ArrayList<ProgressListener4>();

    /** The number the columns show, each column's digit in turn. */
    int getCurrentValue() {
        // Example: columns at 0, 4, 7 give 47. Ten or more columns can pass the int range.
        int value = 0;
        for (final ListScroller column : this.columns) {
            value = value * 10 + column.getPendingIndex();
        }
        return value;
    }

    void notifyValue(final int value) {
        // Listeners are told in the order they were added, each with the same value.
        for (final ProgressListener4 listener : this.listeners) {
            listener.onValue(value);
        }
    }

    /** The last column ended its roll. */
    void onEndReached() {
        // Only marks the panel ready; no listener is told here.
        this.ready = true;
    }
}
