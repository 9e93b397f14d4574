package unnamed;

import java.lang.reflect.Constructor;
import java.util.ArrayDeque;

/**
 * Builds the objects of one class and keeps those given back for reuse.
 * <p>
 * A subclass says how to build an object by overriding create (also named createObject and
 * createInstance); by default the class's no-argument constructor is used. checkOut (also named
 * newInstance, obtain, acquire, acquireNew, borrowObject, newMesh and newMaterial) hands out a
 * free object, or a new one when none is free, and runs its check-out hook. Pooled objects come
 * back through {@link #checkIn}; reference-counted ones when their last reference goes; memory
 * objects through the {@link PreallocatedPool} the factory keeps for them.
 */
public abstract class AbstractObjectFactory<T> implements PooledObject.Owner {
    private final Class<T> type;
    private final ArrayDeque<Object> free = new ArrayDeque<>();
    private PreallocatedPool memoryPool;

    protected AbstractObjectFactory(final Class<T> type) {
        this.type = type;
    }

    public final Class<T> getType() {
        return this.type;
    }

    public T create() {
        try {
            // setAccessible lets a private or package-private no-argument constructor be used; a
            // class without one fails with IllegalArgumentException naming the type.
            final Constructor<T> constructor = this.type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        }
        catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(this.type.toString(), e);
        }
    }

    public T createObject() {
        return this.create();
    }

    public T createInstance() {
        return this.createObject();
    }

    @SuppressWarnings("unchecked")
    public T checkOut() {
        // Memory objects never use the free list: they come from a pool of 16 made on the first
        // checkOut, under the free-list lock so only one pool is made.
        if (MemoryObject.class.isAssignableFrom(this.type)) {
            synchronized (this.free) {
                if (this.memoryPool == null) {
                    this.memoryPool = new PreallocatedPool(16, this.type, this);
                }
            }
            return (T) this.memoryPool.acquire();
        }
        Object object;
        // Only taking from the list is locked; making a new object and running its hooks happen
        // outside the lock.
        synchronized (this.free) {
            object = this.free.poll();
        }
        if (object == null) {
            object = this.createInstance();
        }
        // Every hand-out sets the owner and runs the check-out hook again, for a new object as
        // well as a reused one.
        if (object instanceof PooledObject) {
            final PooledObject pooled = (PooledObject) object;
            pooled.setOwner(this);
            pooled.checkOut();
        }
        else if (object instanceof ReferenceCounted) {
            ((ReferenceCounted) object).attach(this);
        }
        return (T) object;
    }

    public T newInstance() {
        return this.checkOut();
    }

    public T obtain() {
        return this.checkOut();
    }

    public T acquire() {
        return this.checkOut();
    }

    public T acquireNew() {
        return this.checkOut();
    }

    public T borrowObject() {
        return this.checkOut();
    }

    public T newMesh() {
        return this.checkOut();
    }

    public T newMaterial() {
        return this.checkOut();
    }

    /** Takes back a pooled object: it is checked in and handed out again later. */
    @Override
    public void checkIn(final PooledObject object) {
        // An object not checked out is ignored, so giving it back twice does not put it on the
        // list twice.
        if (!object.isCheckedOut()) {
            return;
        }
        object.checkIn();
        synchronized (this.free) {
            // push adds at the head and poll takes from the head, so the last object given back is
            // the first handed out.
            this.free.push(object);
        }
    }

    /** Takes back a reference-counted object whose last reference went. */
    final void checkIn(final ReferenceCounted object) {
        // No checked-out test here: each call pushes the object again.
        synchronized (this.free) {
            this.free.push(object);
        }
    }

    /** How many given-back objects wait to be handed out again. */
    public final int getFreeCount() {
        synchronized (this.free) {
            return this.free.size();
        }
    }
}
