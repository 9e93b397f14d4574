/*
 * Pairs a name with its hash, computed once by ResourceIds.computeHash.
 */
package unnamed;

public class NamedHash
{
    final public int nameHash;
    final public String m_name;

    public NamedHash(String name)
    {
        this.m_name = name;
        nameHash = ResourceIds.computeHash(name);
    }
}
