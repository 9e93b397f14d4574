package unnamed;

import com.bratenor.framework.kernel.core.common.MemoryObjectPool$1;

import org.apache.log4j.Logger;

/**
 * Creates one object per slot up front. An object's pool index always equals its array slot, and
 * the index state and array are guarded by lock.
 */
public class PreallocatedPool  {

    private static final boolean DEBUG = false;

    private static final Logger LOGGER = Logger.getLogger(PreallocatedPool.class);

    private MemoryObject[] objects;
    private final FreeIndexPool indexes;
    private final Class type;
    private final AbstractObjectFactory factory;
    private final int objectSize;
    /**
     * A private lock object rather than this, so outside code cannot hold the pool's lock.
     */
    private final Object lock = new Object();

    public static AbstractObjectFactory createFactory(Class cls) {
        return new MemoryObjectPool$1(cls,cls);
    }

    public PreallocatedPool(final int capacity, final Class type) {
        this(capacity, type, createFactory(type));
    }

    public PreallocatedPool(final int capacity, final Class type, final AbstractObjectFactory factory) {
        // Builds one throwaway instance and requires its exact class to equal type. A subclass is
        // rejected with IllegalArgumentException.
        checkFactory(factory, type);
        this.factory = factory;

        this.type = type;
        // The object size is worked out once from the type, before any object exists.
        this.objectSize = MemoryObject.sizeOf(type);

        this.objects = new MemoryObject[capacity];
        // The index pool and the object array start at the same capacity, and resize grows both.
        this.indexes = new FreeIndexPool(capacity);

        for (int i = 0; i < this.objects.length; i++) {
            // When the factory throws, createObject logs the error and returns null, and that slot
            // holds null.
            this.objects[i] = createObject(i);
        }

        // Registered only after every slot has been filled.
        PoolRegistry.getInstance().register(this);
    }

    private boolean checkFactory(AbstractObjectFactory factory, Class type) {
        Class factoryType = factory.createInstance().getClass();
        if (factoryType != type)
            throw new IllegalArgumentException("factory invalide : devrait renvoy\u00e9e un " + type);
        return true;
    }

    /**
     * Retourne une instance de l'élément.
     * <p>
     * Si aucune instance n'est disponible, le pool est agrandi.
     *
     * @return Instance de l'élément.
     */
    public final MemoryObject acquire() {
        MemoryObject object;
        int index;
        
        synchronized (lock) {
            index = this.indexes.allocate();
            // -1 means no free index, so the pool grows before allocating again.
            if (index == -1) {
                resize(nextCapacity());
                index = this.indexes.allocate();
            }
            // The slot is read under the lock because resize may replace the array.
            object = this.objects[index];
        }
        // Preparation and check-out run outside the lock, so other threads can acquire meanwhile.
        object.prepare();
        try {
            object.onCheckOut();
            // The object is listed in allocatedObjects only after a successful check-out.
            MemoryObject.allocatedObjects.add(object);
            return object;
        }
        catch (Exception e) {
            // A failed check-out gives the index back before rethrowing, wrapped in
            // RuntimeException.
            synchronized (lock) {
                this.indexes.release(index);
            }
            throw new RuntimeException("Exception lev\u00e9e lors de l'extraction d'un \u00e9l\u00e9ment du pool", e);
        }

    }

    /**
     * Permet de libérer un objet qui a été obtenu avec {@link #acquire()}.
     *
     * @param object L'objet.
     */
    public final void release(MemoryObject object) {
        synchronized (lock) {
            // The slot is found from the index the object was given when it was created.
            this.indexes.release(object.getPoolIndex());
            MemoryObject.allocatedObjects.remove(object);
        }
    }

    /**
     * Libère tous les index du pool.
     */
    protected void clearPool() {
        // allocatedObjects is not touched here, so objects checked out earlier stay listed.
        synchronized (lock) {
            // Only the index state is reset; existing objects stay in their slots and are reused.
            this.indexes.reset();
        }
    }

    /**
     * Taille du type d'élément du pool.
     *
     * @return Taille du type.
     */
    public final int getObjectSize() {
        return this.objectSize;
    }

    /**
     * Type d'élément du pool.
     *
     * @return Type d'éléments.
     */
    public final Class getType() {
        return this.type;
    }

    /**
     * Nombre d'éléments disponibles.
     *
     * @return Nombre d'éléments restants sans faire d'allocation.
     */
    public final int getAvailableCount() {
        // Counts are read under the lock, so they never reflect an index state that is halfway
        // through a change.
        synchronized (lock) {
            return indexes.getFreeCount();
        }
    }

    /**
     * Nombre d'éléments en cours d'utilisation.
     *
     * @return Nombre d'éléments actuellement empruntés.
     */
    public final int getInUseCount() {
        synchronized (lock) {
            return indexes.getUsedCount();
        }
    }

    /**
     * Retourne la capacité courante du pool.
     *
     * @return la capacité courante du pool.
     */
    public final int getSize() {
        synchronized (lock) {
            return indexes.getSize();
        }
    }

    /**
     * Représente la capacité demandée au pool lorsque celui-ci est redimensionné.
     * <p>
     * Progression géométrique jusqu'à 4K objets. Après, la
     * croïssance sera linéaire avec un +4K.
     *
     * @return la nouvelle taille du pool, toujours strictement supérieur à la taille actuelle
     */
    private int nextCapacity() {
        // Doubles below 4096, then adds 4096: 1000 gives 2000, 4096 gives 8192, 8192 gives 12288.
        final int currentCapacity = this.objects.length;
        if (currentCapacity < (4 * 1024)) {
            return currentCapacity * 2;
        } else {
            return currentCapacity + (4 * 1024);
        }
    }

    /**
     * Effectue un redimensionnement du pool.
     *
     * @param newCapacity nouvelle capacité du pool : toujours strictement supérieure à la taille
     *                    actuelle du pool
     */
    private void resize(final int newCapacity) {
        // Called only from acquire while lock is held; the assert runs only when assertions are
        // enabled.
        assert newCapacity > this.objects.length;

        // Old objects keep their slots in the new array, so indices already handed out stay valid.
        final MemoryObject[] newObjects;

        // on cree un nouveau tableau
        newObjects = new MemoryObject[newCapacity];
        // puis copie l'ancien table au debut du nouveau tableau
        System.arraycopy(this.objects, 0, newObjects, 0, this.objects.length);
        // on complete le reste du nouveau tableau
        for (int i = this.objects.length; i < newObjects.length; i++) {
            // New objects take indices from the old length upward, so index still equals slot.
            newObjects[i] = createObject(i);
        }

        // et on remplace l'ancien tableau par le nouveau
        this.indexes.resize(newCapacity);
        // The array is replaced after indexes.resize. Both run under the caller's lock, so no
        // thread sees them out of step.
        this.objects = newObjects;
    }

    /**
     * Exceptions are logged, not thrown; the caller gets null instead.
     */
    private MemoryObject createObject(final int index) {
        MemoryObject object = null;
        try {
            object = (MemoryObject) factory.createInstance();
            // The index attached here is what release later reads through getPoolIndex.
            object.attach(index, this);
            return object;
        }
        catch (Exception e) {
            LOGGER.error("Failed to create object", e);
        }
        return null;
    }

    public static Logger getLogger() {
        return LOGGER;
    }
}
