package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

/**
 * A list kept in the order of its comparator: each element added goes in after the elements that
 * compare less or equal.
 */
public class ItemList2<T> implements Iterable<T> {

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
     * Inserts the element at its place in the order; returns its index.
     */
    public int add(final T element) {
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

    public T get(final int index) {
        return this.elements.get(index);
    }

    public int size() {
        return this.elements.size();
    }

    public boolean isEmpty() {
        return this.elements.isEmpty();
    }

    public int indexOf(final T element) {
        return this.elements.indexOf(element);
    }

    public boolean contains(final T element) {
        return this.elements.contains(element);
    }

    public T getFirst() {
        return this.elements.isEmpty() ? null : this.elements.get(0);
    }

    public T getLast() {
        return this.elements.isEmpty() ? null : this.elements.get(this.elements.size() - 1);
    }

    public boolean remove(final T element) {
        return this.elements.remove(element);
    }

    public T removeAt(final int index) {
        return this.elements.remove(index);
    }

    public void clear() {
        this.elements.clear();
    }

    @Override
    public Iterator<T> iterator() {
        return this.elements.iterator();
    }
}
