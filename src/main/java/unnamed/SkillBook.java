package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The skills a character has learnt, by id.
 */
public class SkillBook
{
    /**
     * Each id is held at most once; learning twice or forgetting an unknown id changes nothing.
     */
    private final Set<Integer> known = new HashSet<Integer>();

    public boolean knows(final int skillId)
    {
        return this.known.contains(skillId);
    }

    public void learn(final int skillId)
    {
        this.known.add(skillId);
    }

    public void forget(final int skillId)
    {
        this.known.remove(skillId);
    }
}
