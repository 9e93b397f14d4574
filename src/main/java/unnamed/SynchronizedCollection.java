package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

/**
 * A collection whose every call runs under one lock (the wrapper itself unless a lock is given).
 * The iterator is not locked: whoever walks it must hold the lock.
 */
public class SynchronizedCollection implements Collection, Serializable
{
    /**
     * The lock is serialized with the wrapper, so a given lock must be serializable too.
     */
    private static final long serialVersionUID = 2412805092710877986L;

    /** The wrapped collection */
    protected final Collection collection;
    /** The lock every call takes */
    protected final Object lock;

    /**
     * Code still holding the inner collection can change it without the lock.
     */
    public static Collection wrap(final Collection collection)
    {
        return new SynchronizedCollection(collection);
    }

    protected SynchronizedCollection(final Collection collection)
    {
        if (collection == null)
        {
            throw new IllegalArgumentException("Collection must not be null");
        }
        this.collection = collection;
        // Locking on itself lets a caller synchronize on the wrapper to hold off every other call
        // while walking the iterator.
        this.lock = this;
    }

    protected SynchronizedCollection(final Collection collection, final Object lock)
    {
        if (collection == null)
        {
            throw new IllegalArgumentException("Collection must not be null");
        }
        this.collection = collection;
        // The lock must not be null: every call synchronizes on it.
        this.lock = lock;
    }

    @Override
    public boolean add(final Object object)
    {
        synchronized (lock)
        {
            return collection.add(object);
        }
    }

    @Override
    public boolean addAll(final Collection coll)
    {
        synchronized (lock)
        {
            // A collection argument is read under this lock only, not under its own.
            return collection.addAll(coll);
        }
    }

    @Override
    public void clear()
    {
        synchronized (lock)
        {
            collection.clear();
        }
    }

    @Override
    public boolean contains(final Object object)
    {
        synchronized (lock)
        {
            return collection.contains(object);
        }
    }

    @Override
    public boolean containsAll(final Collection coll)
    {
        synchronized (lock)
        {
            return collection.containsAll(coll);
        }
    }

    @Override
    public boolean isEmpty()
    {
        synchronized (lock)
        {
            return collection.isEmpty();
        }
    }

    @Override
    public Iterator iterator()
    {
        // Returned as is, so its remove changes the collection without taking the lock.
        return collection.iterator();
    }

    @Override
    public Object[] toArray()
    {
        synchronized (lock)
        {
            return collection.toArray();
        }
    }

    @Override
    public Object[] toArray(final Object[] array)
    {
        synchronized (lock)
        {
            return collection.toArray(array);
        }
    }

    @Override
    public boolean remove(final Object object)
    {
        synchronized (lock)
        {
            return collection.remove(object);
        }
    }

    @Override
    public boolean removeAll(final Collection coll)
    {
        synchronized (lock)
        {
            return collection.removeAll(coll);
        }
    }

    @Override
    public boolean retainAll(final Collection coll)
    {
        synchronized (lock)
        {
            return collection.retainAll(coll);
        }
    }

    @Override
    public int size()
    {
        synchronized (lock)
        {
            return collection.size();
        }
    }

    @Override
    public boolean equals(final Object object)
    {
        synchronized (lock)
        {
            // Checked first so the wrapper equals itself whatever the inner equals does.
            if (object == this)
            {
                return true;
            }
            return collection.equals(object);
        }
    }

    @Override
    public int hashCode()
    {
        synchronized (lock)
        {
            // The inner hash, matching equals delegating to the inner collection.
            return collection.hashCode();
        }
    }

    @Override
    public String toString()
    {
        synchronized (lock)
        {
            return collection.toString();
        }
    }
}
