package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

/**
 * Each single-index call locks the shared lock, but getting a list iterator does not lock it.
 */
public class SynchronizedList extends SynchronizedCollection implements List
{
    /** fixed constant serialization ID */
    private static final long serialVersionUID = -1403835447328619437L;
    
    /** Static factory method to synchronize some list */
    public static List wrap(List list)
    {
        // Wraps the given list itself without copying it, so any access that goes around the
        // wrapper is not locked.
        return new SynchronizedList(list);
    }
    
    /** Constructor to wrap a given list */
    protected SynchronizedList(List list)
    {
        super(list);
    }
    
    /** Constructor to wrap some list with a given lock object */
    protected SynchronizedList(List list, Object mutex)
    {
        // Passing an existing lock makes this wrapper share one monitor with another wrapper.
        super(list, mutex);
    }
    
    /**
     * Returns the wrapped list.
     */
    protected List getList()
    {
        // Safe cast since it is a List
        return (List) collection;
    }
    
    @Override
    public void add(int index, Object element)
    {
        synchronized (lock)
        {
            getList().add(index, element);
        }
    }
    
    @Override
    public boolean addAll(int index, Collection collection)
    {
        synchronized (lock)
        {
            return getList().addAll(index, collection);
        }
    }
    
    @Override
    public Object get(int index)
    {
        synchronized (lock)
        {
            // Any IndexOutOfBoundsException from the wrapped list is thrown while the lock is
            // still held.
            return getList().get(index);
        }
    }
    
    @Override
    public int indexOf(Object element)
    {
        synchronized (lock)
        {
            return getList().indexOf(element);
        }
    }
    
    @Override
    public int lastIndexOf(Object element)
    {
        synchronized (lock)
        {
            return getList().lastIndexOf(element);
        }
    }
    
    /**
     * Returns the wrapped list's iterator, which is not synchronized.
     */
    @Override
    public ListIterator listIterator()
    {
        // Callers must hold the lock themselves while iterating if other threads may change the
        // list at the same time.
        return getList().listIterator();
    }
    
    /**
     * Returns the wrapped list's iterator, which is not synchronized.
     */
    @Override
    public ListIterator listIterator(int index)
    {
        return getList().listIterator(index);
    }
    
    @Override
    public Object remove(int index)
    {
        synchronized (lock)
        {
            return getList().remove(index);
        }
    }
    
    @Override
    public Object set(int index, Object element)
    {
        synchronized (lock)
        {
            return getList().set(index, element);
        }
    }
    
    @Override
    public List subList(int fromIndex, int toIndex)
    {
        synchronized (lock)
        {
            // The sublist is a view of the wrapped list, so changes to it write through to that
            // list.
            List view = getList().subList(fromIndex, toIndex);
            
            // The view shares this list's lock
            return new SynchronizedList(view, lock);
        }
    }
    
}
