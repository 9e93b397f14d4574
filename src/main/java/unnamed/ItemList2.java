package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

/**
 * A list kept in the order of its comparator: each element added goes in after the elements that
 * compare less or equal. It is a List (read-only by position: set and add at an index are refused,
 * as the order decides the place), so it can be handed where a list is read (SalesLogData.getSales).
 */
public class ItemList2<T> extends AbstractList<T> {

    private final ArrayList<T> elements;
    private final Comparator<? super T> comparator;

    public ItemList2(final Comparator<? super T> comparator) {
        this(10, comparator);
    }

    public ItemList2(final int initialCapacity, final Comparator<? super T> comparator) {
        this.elements = new ArrayList<>(initialCapacity);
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
     * Inserts the element at its place in the order; returns its index.
     */
    public int insert(final T element) {
        int low = 0;
        int high = this.elements.size();
        while (low < high) {
            final int mid = (low + high) >>> 1;
            if (this.comparator.compare(this.elements.get(mid), element) <= 0) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        this.elements.add(low, element);
        return low;
    }

    @Override
    public T get(final int index) {
        return this.elements.get(index);
    }

    @Override
    public int size() {
        return this.elements.size();
    }

    public boolean isEmpty() {
        return this.elements.isEmpty();
    }

    @Override
    public int indexOf(final Object element) {
        return this.elements.indexOf(element);
    }

    @Override
    public boolean contains(final Object element) {
        return this.elements.contains(element);
    }

    public T getFirst() {
        return this.elements.isEmpty() ? null : this.elements.get(0);
    }

    public T getLast() {
        return this.elements.isEmpty() ? null : this.elements.get(this.elements.size() - 1);
    }

    @Override
    public boolean remove(final Object element) {
        return this.elements.remove(element);
    }

    public T removeAt(final int index) {
        return this.elements.remove(index);
    }

    @Override
    public void clear() {
        this.elements.clear();
    }

    @Override
    public Iterator<T> iterator() {
        return this.elements.iterator();
    }
}
