package unnamed;

import java.util.ArrayDeque;

/**
 * Object pool over a factory: given-back objects wait on a stack and are lent again, last in
 * first out; the factory makes a new one when the stack is empty.
 * <p>
 * A {@link Resettable} object is put back to its first state when given back ({@code reset()})
 * and gets its defaults when lent ({@code resetDefaults()}): the pooled classes leave both to the
 * pool (a text line, a glyph, a cache entry reset themselves only when they have no pool to go
 * back to, and a glyph marks itself pooled in {@code resetDefaults}).
 */
public class StackObjectPool extends AbstractObjectPool
{
    private final PooledInstanceFactory<?> factory;
    private final ArrayDeque<Object> idle = new ArrayDeque<Object>();
    private int numActive;

    public StackObjectPool(final PooledInstanceFactory<?> factory) {
        super();
        this.factory = factory;
    }

    @Override
    public synchronized Object acquire() {
        this.assertOpen();
        // poll takes from the head and push adds there, which makes lending last in, first out.
        Object object = this.idle.poll();
        // Without a factory and with an empty stack, acquire returns null and still counts it as
        // active.
        if (object == null && this.factory != null) {
            object = this.factory.create();
        }
        // Defaults are set before onCheckOut, so the check-out step sees a fresh object.
        if (object instanceof Resettable) {
            ((Resettable) object).resetDefaults();
            ((Resettable) object).onCheckOut();
        }
        ++this.numActive;
        return object;
    }

    @Override
    public synchronized void activate(final Object obj) {
        // Never below 0, even when more objects come back than were lent.
        if (this.numActive > 0) {
            --this.numActive;
        }
        // The give-back path: reset, then onCheckIn, then the object waits on the stack.
        if (obj instanceof Resettable) {
            ((Resettable) obj).reset();
            ((Resettable) obj).onCheckIn();
        }
        // Null is never stacked; after close the object is reset but dropped.
        if (obj != null && !this.isClosed()) {
            this.idle.push(obj);
        }
    }

    @Override
    public synchronized void passivate(final Object obj) {
        // Only lowers the count; the object is not kept for reuse.
        if (this.numActive > 0) {
            --this.numActive;
        }
    }

    @Override
    public synchronized int getNumActive() {
        return this.numActive;
    }

    @Override
    public synchronized int getNumIdle() {
        return this.idle.size();
    }

    @Override
    public synchronized void clear() {
        this.idle.clear();
    }

    @Override
    public void trim() {
        // Drops every idle object; clear takes the lock.
        this.clear();
    }

    @Override
    public synchronized void close() {
        super.close();
        // Idle objects are dropped; later give-backs are not stacked because the pool is closed.
        this.idle.clear();
    }
}
