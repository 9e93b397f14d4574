/*
 * Yields every element of the first enumeration, then every element of the second; once both are
 * empty, nextElement behaves as the second's does.
 */
package unnamed;

import java.util.Enumeration;

final class ConcatenatedEnumeration<E> implements Enumeration<E>
{
    private final Enumeration<E> first;
    private final Enumeration<E> second;
    
    public ConcatenatedEnumeration(final Enumeration<E> a, final Enumeration<E> b) {
        super();
        this.first = a;
        this.second = b;
    }
    
    @Override
    public boolean hasMoreElements() {
        return this.first.hasMoreElements() || this.second.hasMoreElements();
    }
    
    @Override
    public E nextElement() {
        // The first is drained before the second is consulted.
        if (this.first.hasMoreElements()) {
            return this.first.nextElement();
        }
        return this.second.nextElement();
    }
}
