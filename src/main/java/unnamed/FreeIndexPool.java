/*
 * Hands out integer indices from zero up to the capacity through a free list stored in a single
 * int array. Each free slot holds the index of the next free one, and m_firstFree heads the list.
 * allocate pops the head, release pushes an index back, and resize grows the array while keeping
 * the existing links.
 */
package unnamed;

public final class FreeIndexPool {
    public static final int NO_INDEX = -1;
    private int m_firstFree;
    private int[] links;
    public int freeCount;
    public int usedCount;

    public FreeIndexPool(final int capacity) {
        links = new int[capacity];
        reset();
    }

    public final int allocate() {
        // The last slot links to links.length, so reaching that value means the list is empty.
        // With capacity 3 the chain is 0→1→2→3, and the fourth call returns NO_INDEX.
        if (m_firstFree >= links.length)
            return NO_INDEX;
        final int id = m_firstFree;
        m_firstFree = links[m_firstFree];
        --freeCount;
        ++usedCount;
        return id;
    }

    public final void release(final int id) {
        links[id] = m_firstFree;
        // The released index becomes the new head, so the next allocate returns it first.
        m_firstFree = id;
        ++freeCount;
        --usedCount;
    }

    public final void reset() {
        m_firstFree = 0;
        int i = 0;
        for (final int size = links.length; i < size; ++i)
            links[i] = i + 1;
        freeCount = links.length;
        usedCount = 0;
    }

    public final int getFreeCount() {
        return this.freeCount;
    }

    public final int getUsedCount() {
        return this.usedCount;
    }

    public final int getSize() {
        return links.length;
    }

    public final void resize(final int newSize) {
        assert newSize > links.length;
        final int[] newBlocks = new int[newSize];
        // The old terminator value, links.length, now names the first new slot, so an exhausted
        // list runs on into the grown region. Growing from 3 to 5 links 3→4→5.
        int i = links.length;
        final int max = newBlocks.length;
        while (i < max) {
            newBlocks[i] = i + 1;
            ++i;
        }
        System.arraycopy(links, 0, newBlocks, 0, links.length);
        links = newBlocks;
        freeCount = newSize - usedCount;
    }
}
