/*
 * Stores longs in a growable array whose first m_size slots are the live values; slots from m_size
 * up to the array length hold no live data. Lookups scan the live slots linearly from the end.
 * Subclasses are expected to call growIfFull before writing at index m_size, and can use
 * findInsertionPoint to tell a duplicate from a new key in one pass.
 */
package unnamed;

public abstract class AbstractLongArray
{
    protected long[] keys;
    protected int m_size;
    
    protected AbstractLongArray(final int length) {
        this.keys = new long[length];
        this.m_size = 0;
    }
    
    /**
     * Swaps in a larger array only when newLength exceeds the current length, copying every old
     * slot (live or not), and returns true only in that case.
     */
    public boolean ensureCapacity(final int newLength) {
        final int length = this.keys.length;
        if (newLength > length) {
            final long[] keys = this.keys;
            this.keys = new long[newLength];
            System.arraycopy(keys, 0, this.keys, 0, length);
            return true;
        }
        return false;
    }
    
    /**
     * Scanning backwards means that, with duplicates, the highest matching index is returned; an
     * empty array or a missing key gives -1.
     */
    protected int indexOf(final long key) {
        for (int i = this.m_size - 1; i >= 0; --i) {
            if (key == this.keys[i]) {
                return i;
            }
        }
        return -1;
    }
    
    // Returns -(index + 1) when the key is already present, otherwise the current size.
    protected int findInsertionPoint(final long key) {
        for (int i = this.m_size - 1; i >= 0; --i) {
            if (key == this.keys[i]) {
                return -i - 1;
            }
        }
        return this.m_size;
    }
    
    /**
     * Doubles capacity once every slot is used, for example 8 slots full at size 8 grow to 16.
     */
    protected void growIfFull() {
        if (this.m_size == this.keys.length) {
            this.ensureCapacity(this.keys.length * 2);
        }
    }
    
    public final boolean contains(final long key) {
        return this.indexOf(key) != -1;
    }
    
    /**
     * Only the size is dropped: old values stay in the array and the capacity is kept.
     */
    public void reset() {
        this.m_size = 0;
    }
    
    public void clear() {
        this.m_size = 0;
    }
    
    public int size() {
        return this.m_size;
    }
    
    /**
     * Reads the backing array with no check against m_size, so only indices below size() hold live
     * values.
     */
    public long get(final int index) {
        return this.keys[index];
    }
}
