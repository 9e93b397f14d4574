/*
 * Holds two mutable values of any types and compares them by value; equals and hashCode treat null
 * members as equal only to null and hash them as 0.
 */
package unnamed;

public class ObjectPair<F, S>
{
    private F m_first;
    private S m_second;
 
    public ObjectPair()
    {
    }
 
    public ObjectPair(F first, S second)
    {
        this.m_first = first;
        this.m_second = second;
    }
 
    public static <F, S> ObjectPair<F, S> of(F first, S second)
    {
        return new ObjectPair<F, S>(first, second);
    }
 
    public F getFirst()
    {
        return m_first;
    }
 
    public void setFirst(F first)
    {
        this.m_first = first;
    }
 
    public S getSecond()
    {
        return m_second;
    }
 
    public void setSecond(S second)
    {
        this.m_second = second;
    }
 
    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        // instanceof accepts subclasses and ignores the type parameters, so pairs with equal
        // contents match whatever their declared types.
        if (!(o instanceof ObjectPair))
            return false;
 
        ObjectPair pair = (ObjectPair) o;
 
        if (m_first != null ? !m_first.equals(pair.m_first) : pair.m_first != null)
            return false;
        if (m_second != null ? !m_second.equals(pair.m_second) : pair.m_second != null)
            return false;
 
        return true;
    }
 
    @Override
    public int hashCode()
    {
        int result = m_first != null ? m_first.hashCode() : 0;
        // For a first hash of 2 and a second hash of 5 the result is 31 * 2 + 5 = 67; two null
        // members give 0.
        result = 31 * result + (m_second != null ? m_second.hashCode() : 0);
        return result;
    }
 
    @Override
    public String toString()
    {
        return "ObjectPair{" +
                "m_first=" + m_first +
                ", m_second=" + m_second +
                '}';
    }
}
