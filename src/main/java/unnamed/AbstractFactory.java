package unnamed;

import java.util.ArrayDeque;

/**
 * Hands out pooled objects of one class, built by newInstance; released objects come back to the
 * factory and are handed out again by acquire.
 */
public abstract class AbstractFactory<T extends PooledObject> implements PooledObject.Owner {
    private final Class<T> type;
    private final ArrayDeque<T> free = new ArrayDeque<>();

    protected AbstractFactory(final Class<T> type) {
        this.type = type;
    }

    public final Class<T> getType() {
        return this.type;
    }

    public abstract T newInstance();

    public final T acquire() {
        T object;
        // Only the free deque is locked. newInstance, setOwner and checkOut run outside the lock.
        synchronized (this.free) {
            object = this.free.poll();
        }
        if (object == null) {
            object = this.newInstance();
        }
        // The owner is set on every acquire, so a released object always comes back to the factory
        // that handed it out.
        object.setOwner(this);
        object.checkOut();
        return object;
    }

    @Override
    public void checkIn(final PooledObject object) {
        // An object already checked in is ignored, so a double release never puts it in the pool
        // twice.
        if (!object.isCheckedOut()) {
            return;
        }
        object.checkIn();
        synchronized (this.free) {
            // push and poll both work at the head, so the object returned last is handed out
            // first. An object of another class fails the cast with ClassCastException.
            this.free.push(this.type.cast(object));
        }
    }
}
