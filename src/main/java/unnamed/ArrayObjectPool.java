package unnamed;

import java.util.function.Supplier;

/**
 * A pool that keeps up to its capacity of given-back objects in an array and makes new ones with
 * its factory when it has none left.
 */
public class ArrayObjectPool<T> {
    private final Object[] free;
    private final Supplier<T> factory;
    private int count;

    public ArrayObjectPool(int capacity, Supplier<T> factory) {
        this.free = new Object[capacity];
        this.factory = factory;
    }

    @SuppressWarnings("unchecked")
    public synchronized T borrow() {
        // An empty pool makes a fresh object with the factory.
        if (this.count == 0) {
            return this.factory.get();
        }
        // Last given back, first borrowed.
        T object = (T)this.free[--this.count];
        // Clears the slot so the pool keeps no reference to a lent object.
        this.free[this.count] = null;
        return object;
    }

    /**
     * An object given back to a full pool is left to the garbage collector.
     */
    public synchronized void giveBack(T object) {
        // With capacity 0, every borrow makes a new object and every give-back is dropped.
        if (this.count < this.free.length) {
            this.free[this.count++] = object;
        }
    }

    public synchronized int getFreeCount() {
        return this.count;
    }
}
