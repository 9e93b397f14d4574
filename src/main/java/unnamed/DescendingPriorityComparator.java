/*
 * Orders Rarity values by descending priority and puts null after every non-null value; the stored
 * owner is not used when comparing.
 */
package unnamed;

import java.util.Comparator;

final class DescendingPriorityComparator implements Comparator<Rarity> {
    final CompanionsManagementFrame owner;

    DescendingPriorityComparator() {
        this.owner = null;
    }

    DescendingPriorityComparator(CompanionsManagementFrame owner) {
        this.owner = owner;
    }

    @Override
    public int compare(Rarity o1, Rarity o2) {
        if (o1==o2) {
            return 0;
        }
        else if (o1==null) {
            return 1;
        }
        else if (o2==null) {
            return -1;
        }
        else {
            // For example, priorities 5 and 3 give signum(3 - 5) = -1, so the higher priority
            // sorts first.
            return Integer.signum(o2.priority-o1.priority);
        }
    }

    public int compare(Prioritized object1, Prioritized object2)
    {
        return object2.getPriority() - object1.getPriority();
    }
}
