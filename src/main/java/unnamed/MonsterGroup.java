/*
 * Keeps the member list and two counters for one monster group identified by a long id. On its
 * first call, addMember seeds placeholder entries with id 0 from the group description. After that
 * it binds each arriving monster to a placeholder with the same breed and level, or appends it.
 * markMemberDead turns a member back into a placeholder, and removeMember drops it from the list.
 * expectedCount tracks the intended size and activeCount tracks the bound members, and when
 * activeCount reaches zero or below the group removes itself through MonsterGroupManager.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class MonsterGroup
{
    private static final Logger logger = Logger.getLogger(MonsterGroup.class);
    public static final boolean DEBUG_MODE = false;
    private long groupId;
    /**
     * Intended member count; isIncomplete compares it with the list size.
     */
    private int expectedCount;
    /**
     * Number of members currently bound to a monster id.
     */
    private int activeCount;
    private ArrayList<MonsterInfo> members;
    
    public MonsterGroup(final long id)
    {
        super();
        this.groupId = id;
        this.expectedCount = 0;
        this.activeCount = 0;
        this.members = new ArrayList<>();
    }
    
    public void updateMember(final NonPlayerCharacter monster)
    {
        // The monster must already be a member; otherwise member is null and this throws.
        final MonsterInfo member = this.getMemberById(monster.getId());
        member.setLevel(monster.getLevel());
        member.setBreedId(monster.getBreedId());
    }
    
    public void addMember(final NonPlayerCharacter monster, final List<GroupMemberEntry> gaMembers)
    {
        // the first call fills the group with placeholders (id 0) from its description
        if (this.members.isEmpty())
        {
            // Placeholders carry the description's breed and level. For example, entries (breed 5,
            // level 10) and (breed 7, level 12) yield two id-0 members and an expectedCount of 2.
            this.expectedCount = gaMembers.size();
            for (int i = 0; i < gaMembers.size(); ++i)
            {
                final GroupMemberEntry grpMember = gaMembers.get(i);
                final MonsterInfo member = new MonsterInfo(0L, grpMember.breedId, grpMember.level);
                this.members.add(member);
            }
        }
        // When the description lists more members than expectedCount and the monster is new, the
        // monster is appended directly instead of being matched to a placeholder. On the first
        // call this test is false, because expectedCount was just set to the description's size.
        if (this.expectedCount < gaMembers.size() && this.getMemberById(monster.getId()) == null)
        {
            this.members.add(new MonsterInfo(monster.getId(), monster.getBreedId(), monster.getLevel()));
            ++this.expectedCount;
            ++this.activeCount;
        }
        else
        {
            if (this.getMemberById(monster.getId()) != null)
            {
                return;
            }
            // Binds the first unbound placeholder whose breed and level both match. For example, a
            // monster of breed 5 and level 10 takes the id-0 entry seeded for that pair.
            for (int i = 0; i < this.members.size(); ++i)
            {
                final MonsterInfo member = this.members.get(i);
                if (member.getId() == 0L && member.getBreedId() == monster.getBreedId() && member.getLevel() == monster.getLevel())
                {
                    member.setId(monster.getId());
                    ++this.activeCount;
                    return;
                }
            }
            // No placeholder matched, so the monster is appended and the list and expectedCount
            // grow together.
            this.members.add(new MonsterInfo(monster.getId(), monster.getBreedId(), monster.getLevel()));
            ++this.expectedCount;
            ++this.activeCount;
        }
    }
    
    public void removeMember(final NonPlayerCharacter monster)
    {
        final MonsterInfo member = this.getMemberById(monster.getId());
        // If the monster is not found, member is null and remove returns false; only a real removal
        // lowers both counters.
        if (this.members.remove(member))
        {
            --this.activeCount;
            --this.expectedCount;
        }
        else
        {
            MonsterGroup.logger.warn("On essaye de remove plusieurs fois le monstre " + monster.getId() + " du NPCGroupInformation.");
        }
        // Checked whether or not a member was actually removed.
        if (this.activeCount <= 0)
        {
            MonsterGroupManager.getInstance().removeGroup(this);
        }
    }
    
    public void markMemberDead(final NonPlayerCharacter monster)
    {
        final MonsterInfo member = this.getMemberById(monster.getId());
        if (member == null)
        {
            return;
        }
        // The entry stays in the list as an id-0 placeholder, so a later monster of the same breed
        // and level can take it in addMember. expectedCount is unchanged.
        member.setId(0L);
        --this.activeCount;
        if (this.activeCount <= 0)
        {
            MonsterGroupManager.getInstance().removeGroup(this);
        }
    }
    
    public boolean hasBusyMember()
    {
        for (int i = 0, behList = this.members.size(); i < behList; ++i)
        {
            // Each member id is looked up in the registry, and ids with no registered action are
            // skipped.
            final Action fighter = Registry.getInstance().getById(this.members.get(i).getId());
            if (fighter != null)
            {
                final StateSet stats = fighter.getStates();
                if (stats != null && stats.contains(Status.BUSY))
                {
                    return true;
                }
            }
        }
        return false;
    }
    
    public List<MonsterInfo> getMembers()
    {
        return this.members;
    }
    
    /**
     * Returns the first member with this id. With placeholders present, an id of 0 matches the
     * first unbound entry.
     */
    protected MonsterInfo getMemberById(final long npcId)
    {
        for (final MonsterInfo member : this.members)
        {
            if (member.getId() == npcId)
            {
                return member;
            }
        }
        return null;
    }
    
    public boolean isIncomplete()
    {
        // For example, 3 members with an expectedCount of 3 are complete, while 3 members with an
        // expectedCount of 4 are not.
        return this.expectedCount != this.members.size();
    }
    
    public double getAverageLevel()
    {
        // Every entry counts, placeholders included, since each one carries a level.
        final AverageCalculator output = new AverageCalculator();
        for (int i = 0, n = this.members.size(); i < n; ++i)
        {
            final MonsterInfo member = this.members.get(i);
            output.add(member.getLevel());
        }
        return output.getAverage();
    }
    
    public int getTotalLevel()
    {
        int sum = 0;
        for (int i = 0, n = this.members.size(); i < n; ++i)
        {
            final MonsterInfo member = this.members.get(i);
            sum += member.getLevel();
        }
        return sum;
    }
    
    public long getId()
    {
        return this.groupId;
    }
    
    public boolean containsMonster(final NonPlayerCharacter monster)
    {
        for (int i = 0; i < this.members.size(); ++i)
        {
            final MonsterInfo monsterInfo = this.members.get(i);
            if (monsterInfo.getId() == monster.getId())
            {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Unlike addMember, this matches on getBreedCode instead of getBreedId and leaves both
     * counters unchanged. It binds the first entry with a matching breed code and level, and
     * leaves a monster that is already present alone.
     */
    public void assignId(final NonPlayerCharacter monster)
    {
        if (this.containsMonster(monster))
        {
            return;
        }
        for (int i = 0; i < this.members.size(); ++i)
        {
            final MonsterInfo monsterInfo = this.members.get(i);
            if (monsterInfo.getBreedId() == monster.getBreedCode() && monsterInfo.getLevel() == monster.getLevel())
            {
                monsterInfo.setId(monster.getId());
                return;
            }
        }
    }
    
    /**
     * Builds an entry from the instance id, breed code and level without adding it to any group.
     */
    public static MonsterInfo createMember(final NonPlayerCharacter monster)
    {
        return new MonsterInfo(monster.getInstanceId(), monster.getBreedCode(), monster.getLevel());
    }
}
