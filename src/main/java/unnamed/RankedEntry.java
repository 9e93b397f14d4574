/*
 * Pairs an Item11 with a replaceable EventTarget and orders pairs by the entry's getOrder() alone,
 * ignoring the value.
 */
package unnamed;

public class RankedEntry implements Comparable {
    private final Item11 entry;
    private EventTarget value;

    public RankedEntry(Item11 entry, EventTarget value) {
        this.entry = entry;
        this.value = value;
    }

    public Item11 getEntry() {
        return this.entry;
    }

    public EventTarget getValue() {
        return this.value;
    }

    public void setValue(EventTarget value) {
        this.value = value;
    }

    @Override
    public int compareTo(Object o) {
        // The sign of the difference decides the order: orders 2 and 5 give -3, so the first sorts
        // earlier. Any non-RankedEntry compares as equal.
        if (o instanceof RankedEntry) return getEntry().getOrder() - ((RankedEntry) o).getEntry().getOrder();
        return 0;
    }
}
