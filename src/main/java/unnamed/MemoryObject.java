package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * An object kept in a slot of an {@link PreallocatedPool}. The pool calls prepare and then onCheckOut
 * when it hands the object out; release gives it back: onCacheReset clears what the object holds,
 * then the slot is freed.
 */
public abstract class MemoryObject {
    /** The objects handed out and not yet released, in all pools. */
    public static final Set<MemoryObject> allocatedObjects =
            Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<MemoryObject, Boolean>()));

    /**
     * Assumed sizes; sizeOf adds no padding or alignment, so the result is an estimate.
     */
    private static final int REFERENCE_SIZE = 4;
    private static final int HEADER_SIZE = 8;

    /**
     * NO_INDEX until attach gives the object a slot.
     */
    private int poolIndex = FreeIndexPool.NO_INDEX;
    private PreallocatedPool pool;

    protected MemoryObject() {
    }

    public final void attach(final int poolIndex, final PreallocatedPool pool) {
        this.poolIndex = poolIndex;
        this.pool = pool;
    }

    public final int getPoolIndex() {
        return this.poolIndex;
    }

    public final PreallocatedPool getPool() {
        return this.pool;
    }

    /** Readies the object before it is handed out. */
    public final void prepare() {
        this.invalidateCache();
    }

    protected void onCheckOut() {
    }

    protected void onCheckIn() {
    }

    /** Clears the object and gives it back to its pool; without a pool it is only cleared. */
    public void release() {
        // The object is cleared and told before the pool takes it back, so the slot is never
        // reused while it still holds state.
        this.onCacheReset();
        this.onCheckIn();
        if (this.pool != null) {
            this.pool.release(this);
        }
    }

    /** Called when the object is handed out: rebuilds what it caches. */
    protected abstract void invalidateCache();

    /** Called when the object is given back: drops what it holds. */
    protected abstract void onCacheReset();

    /**
     * Estimated size in bytes of an instance of the class: an object header plus its instance
     * fields, superclasses included (a reference counts 4 bytes).
     */
    public static int sizeOf(final Class<?> type) {
        int size = HEADER_SIZE;
        // Walks up through the superclasses, stopping before Object.
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (final Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                final Class<?> t = field.getType();
                if (t == long.class || t == double.class) {
                    size += 8;
                }
                else if (t == int.class || t == float.class) {
                    size += 4;
                }
                else if (t == short.class || t == char.class) {
                    size += 2;
                }
                else if (t == byte.class || t == boolean.class) {
                    size += 1;
                }
                else {
                    // Arrays and objects count as one reference, not what they point to: one int
                    // and one String give 8 + 4 + 4 = 16.
                    size += REFERENCE_SIZE;
                }
            }
        }
        return size;
    }
}
