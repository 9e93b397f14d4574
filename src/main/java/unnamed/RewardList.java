/*
 * Holds rewards in a SortedArrayList built with RewardComparator and checks them against
 * acceptors. Static helpers map levels 1 to 200 onto 20 pages of 10 levels each.
 */
package unnamed;

import java.util.Comparator;

public class RewardList
{
    private static final int MAX_REWARDS = 200;
    private static final int REWARDS_PER_PAGE = 10;
    public static final int PAGE_COUNT = 20;
    private static final Comparator<CellTarget> COMPARATOR;
    private final SortedArrayList<CellTarget> rewards;
    
    public RewardList() {
        super();
        this.rewards = new SortedArrayList<CellTarget>(4, RewardList.COMPARATOR);
    }
    
    public void add(final CellTarget o) {
        this.rewards.add(o);
    }
    
    /**
     * An empty list returns true.
     */
    public boolean matchesAll(final Acceptor<CellTarget> acceptor) {
        for (int i = 0, size = this.rewards.size(); i < size; ++i) {
            if (!acceptor.accept(this.rewards.get(i))) {
                return false;
            }
        }
        return true;
    }
    
    public boolean allowsAll(final Acceptor<CellTarget> acceptor, final int n, final Priority priority) {
        for (int i = 0, size = this.rewards.size(); i < size; ++i) {
            final CellTarget cellTarget = this.rewards.get(i);
            // matches is checked before the acceptor, so the acceptor is not called for a reward
            // that fails it; the first failure returns false.
            if (!cellTarget.matches(n, priority)) {
                return false;
            }
            if (!acceptor.accept(cellTarget)) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public String toString() {
        return "RewardList{m_rewards=" + this.rewards.size() + '}';
    }
    
    public static int getPageForLevel(final int n) {
        assert n > 0 && n <= MAX_REWARDS;
        // Level 10 gives page 0, level 11 page 1 and level 200 page 19; the assert runs only when
        // assertions are enabled.
        return (n - 1) / REWARDS_PER_PAGE;
    }
    
    public static int getFirstLevel(final int n) {
        assert n >= 0 && n < PAGE_COUNT;
        // Page 2 gives first level 21 here and last level 30 in getLastLevel.
        return n * REWARDS_PER_PAGE + 1;
    }
    
    public static int getLastLevel(final int n) {
        assert n >= 0 && n < PAGE_COUNT;
        return (n + 1) * REWARDS_PER_PAGE;
    }
    
    static {
        COMPARATOR = new RewardComparator();
    }
}
