/*
 * Walks the int keys of an IndexedArray: next moves the inherited cursor forward, then reads keys
 * at its _index, and remove deletes the value at that position.
 */
package unnamed;

public class IntArrayIterator extends AbstractIndexedCursor implements IntIterator
{
    private final IndexedArray source;
    
    public IntArrayIterator(final IndexedArray source) {
        super(source);
        this.source = source;
    }
    
    public int next() {
        this.advance();
        return this.source.keys[this._index];
    }

    /** Removes the value the cursor stands on (removeCurrent). */
    public void remove() {
        this.removeCurrent();
    }
}
