/*
 * Slot carrying a name and a GroupType holder, both null until set, and an id fixed at 17601 for
 * every instance.
 */
package unnamed;

public class NamedItem2 extends BaseSlot
{
    private String m_name;
    private GroupType holder;
    
    public String getName() {
        return this.m_name;
    }
    
    public void setName(final String name) {
        this.m_name = name;
    }

    public GroupType getHolder() {
        return this.holder;
    }

    public void setHolder(final GroupType holder) {
        this.holder = holder;
    }
    
    @Override
    public int getId() {
        return 17601;
    }
}
