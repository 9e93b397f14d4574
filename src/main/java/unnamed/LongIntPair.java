/*
 * Mutable pair of a long and an int with value equality; both fields feed equals and hashCode, so
 * changing either one while the pair is a hash key leaves it under a stale hash.
 */
package unnamed;

public final class LongIntPair
{
    private long m_first;
    private int m_second;
    
    public LongIntPair() {
        super();
    }
    
    public LongIntPair(final long first, final int second) {
        super();
        this.m_first = first;
        this.m_second = second;
    }
    
    public long getFirst() {
        return this.m_first;
    }
    
    public void setFirst(final long first) {
        this.m_first = first;
    }
    
    public int getSecond() {
        return this.m_second;
    }
    
    public void setSecond(final int second) {
        this.m_second = second;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LongIntPair)) {
            return false;
        }
        final LongIntPair that = (LongIntPair)o;
        return this.m_first == that.m_first && this.m_second == that.m_second;
    }
    
    @Override
    public int hashCode() {
        // Folds the high and low halves of the long together, then mixes in the int: first 1 and
        // second 2 give 1, then 31 * 1 + 2 = 33.
        int result = (int)(this.m_first ^ this.m_first >>> 32);
        result = 31 * result + this.m_second;
        return result;
    }
    
    @Override
    public String toString() {
        return "LongIntPair{m_first=" + this.m_first + ", m_second=" + this.m_second + '}';
    }
}
