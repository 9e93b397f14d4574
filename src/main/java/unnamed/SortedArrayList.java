package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;

/**
 * A list kept in the order of its comparator: each element added goes in after the elements that
 * compare less or equal. It is an ArrayList, so it can be handed where a list is read
 * (SalesLogData.getSales, DungeonLadder.getResults).
 */
public class SortedArrayList<T> extends ArrayList<T> {

    /**
     * Fixed at construction; every insert places elements by it, so it must stay the same ordering
     * for the list to remain sorted.
     */
    private final Comparator<? super T> comparator;

    public SortedArrayList(final Comparator<? super T> comparator) {
        this(10, comparator);
    }

    public SortedArrayList(final int initialCapacity, final Comparator<? super T> comparator) {
        super(initialCapacity);
        this.comparator = comparator;
    }

    /**
     * Inserts the element at its place in the order (see insert); always true.
     */
    @Override
    public boolean add(final T element) {
        this.insert(element);
        return true;
    }

    /**
     * Inserts each element at its place in the order.
     */
    @Override
    public boolean addAll(final Collection<? extends T> elements) {
        for (final T element : elements) {
            this.insert(element);
        }
        // True for any non-empty input, as every element is inserted; false only for an empty
        // collection.
        return !elements.isEmpty();
    }

    /**
     * Inserts the element at its place in the order; returns its index.
     */
    public int insert(final T element) {
        int low = 0;
        int high = this.size();
        // Upper-bound search: finds the first element that compares greater, so equal elements
        // keep the order they were added in. Example: inserting 3 into [1, 3, 3, 5] lands at index
        // 3.
        while (low < high) {
            // The unsigned shift keeps the midpoint right even if low + high overflows int.
            final int mid = (low + high) >>> 1;
            if (this.comparator.compare(this.get(mid), element) <= 0) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        super.add(low, element);
        return low;
    }

    public T getFirst() {
        // A null here can also be a stored null element.
        return this.isEmpty() ? null : this.get(0);
    }

    public T getLast() {
        return this.isEmpty() ? null : this.get(this.size() - 1);
    }

    public T removeAt(final int index) {
        return this.remove(index);
    }
}
