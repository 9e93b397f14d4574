/*
 * Orders fight owners ascending by primary sort key, with ties broken by the secondary key; one
 * shared instance is created when the class loads.
 */
package unnamed;

import java.util.Comparator;

public class FightOwnerComparator implements Comparator<FightOwner>
{
    static FightOwnerComparator INSTANCE;
    
    @Override
    public int compare(final FightOwner fo1, final FightOwner fo2) {
        final int diffPrimary = fo1.getPrimarySortKey() - fo2.getPrimarySortKey();
        if (diffPrimary != 0) {
            return diffPrimary;
        }
        return fo1.getSecondarySortKey() - fo2.getSecondarySortKey();
    }
    
    static {
        FightOwnerComparator.INSTANCE = new FightOwnerComparator();
    }
}
