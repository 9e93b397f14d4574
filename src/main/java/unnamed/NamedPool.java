/*
 * Object pool that gives itself a name and tracks which objects are lent out. Each constructor
 * borrows a sample object to take its class name as the pool name. It then registers the pool in a
 * static name registry guarded by POOL_LOCK and gives the sample back. The second constructor
 * first has the requested number of objects out at once, then returns them all. borrow and
 * giveBack are overridden to keep borrowedObjects in step with the base pool under the instance
 * lock.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Un pool d'objet avec un nom.
 */
public class NamedPool
        extends StackObjectPool {
    protected static final Logger logger = Logger.getLogger(NamedPool.class);
    protected String poolName;
    /**
     * Objects lent and not yet given back.
     */
    protected final Set<Object> borrowedObjects = new HashSet<Object>();
    protected static final Object POOL_LOCK = new Object();
    /**
     * Every registered pool, keyed by a name made unique by register.
     */
    protected static final HashMap<String, NamedPool> POOL = new HashMap<String, NamedPool>();

    public static NamedPool getByName(String name) {
        Object object = POOL_LOCK;
        synchronized (object) {
            return POOL.get(name);
        }
    }

    public static int poolSize() {
        Object object = POOL_LOCK;
        synchronized (object) {
            return POOL.size();
        }
    }

    public static Iterable<String> poolNames() {
        Object object = POOL_LOCK;
        synchronized (object) {
            return POOL.keySet();
        }
    }

    /**
     * Repeated names get a counter suffix. Registering "Lever" three times yields "Lever", "Lever
     * #0" and "Lever #1". The final name is also written into the pool.
     */
    public static void register(String name, NamedPool number) {
        Object object = POOL_LOCK;
        synchronized (object) {
            int i = 0;
            String poolName = name;
            while (POOL.containsKey(poolName)) {
                poolName = name + " #" + i++;
            }
            number.poolName = poolName;
            POOL.put(poolName, number);
        }
    }

    public NamedPool(PooledInstanceFactory<?> factory) {
        super(factory);
        this.poolName = null;
        // If borrowing or giving back throws, the error is logged. The pool may then be left with
        // a null name or not registered.
        try {
            Object item = this.borrow();
            this.poolName = item.getClass().getName();
            NamedPool.register(this.poolName, this);
            this.giveBack(item);
        } catch (Exception e) {
            logger.error("Exception levée : ", e);
        }
    }

    public String getName() {
        return this.poolName;
    }

    /**
     * The objects lent and not yet given back (getNumActive).
     */
    public int getUsedCount() {
        return this.getNumActive();
    }

    /**
     * The objects waiting in the pool (getNumIdle).
     */
    public int getFreeCount() {
        return this.getNumIdle();
    }

    public NamedPool(PooledInstanceFactory<?> factory, int init) {
        super(factory);
        this.poolName = null;
        // Values below 1 are raised to 1, so at least one object is created.
        if (init < 1) {
            init = 1;
        }
        try {
            Object[] ist = new Object[init];
            // All init objects are borrowed before any is given back, so that many are out at the
            // same time before they are returned to the pool.
            for (int i = 0; i < init; ++i) {
                ist[i] = this.borrow();
            }
            for (int i = 0; i < init; ++i) {
                this.giveBack(ist[i]);
                ist[i] = null;
            }
            // The name comes from one more borrow after warming, and the item is returned before
            // register is called.
            Object item = this.borrow();
            this.giveBack(item);
            this.poolName = item.getClass().getName();
            NamedPool.register(this.poolName, this);
        } catch (Exception e) {
            logger.error("Exception levée : ", e);
        }
    }

    @Override
    public synchronized Object borrow() {
        // The base borrow and the set update happen under the same instance lock, keeping them
        // consistent for concurrent callers.
        Object item = super.borrow();
        this.borrowedObjects.add(item);
        return item;
    }

    @Override
    public synchronized void giveBack(Object poolable) {
        super.giveBack(poolable);
        this.borrowedObjects.remove(poolable);
    }
}
