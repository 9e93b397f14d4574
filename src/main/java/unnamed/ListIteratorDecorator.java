/*
 * Wraps a ListIterator and forwards every call to it unchanged. Subclasses can override individual
 * methods and still reach the wrapped iterator through delegate or getDelegate.
 */
package unnamed;

import java.util.ListIterator;

public class ListIteratorDecorator implements ListIterator {

    protected final ListIterator delegate;

    public ListIteratorDecorator(ListIterator delegate) {
        super();
        // A null iterator is rejected here, so the forwarding methods never dereference null.
        if (delegate == null) {
            throw new IllegalArgumentException("ListIterator must not be null");
        }
        this.delegate = delegate;
    }

    protected ListIterator getDelegate() {
        return this.delegate;
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public Object next() {
        return this.delegate.next();
    }

    @Override
    public int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override
    public boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override
    public Object previous() {
        return this.delegate.previous();
    }

    @Override
    public int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override
    public void remove() {
        this.delegate.remove();
    }

    @Override
    public void set(Object o) {
        this.delegate.set(o);
    }

    @Override
    public void add(Object o) {
        this.delegate.add(o);
    }

}
