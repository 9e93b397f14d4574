package unnamed;

import java.util.ArrayList;

/**
 * Keeps WorldActions in insertion order without duplicates by equals, and checks whether every
 * stored action passes a test.
 */
public class UniqueItemList {

    private final ArrayList<WorldAction> items = new ArrayList<WorldAction>();

    public boolean addUnique(WorldAction action) {
        // A duplicate returns false and is not added. contains scans the whole list, so each add
        // costs linear time.
        return !this.items.contains(action) && this.items.add(action);
    }

    public boolean allMatch(Acceptor<WorldAction> test) {
        int count = this.items.size();
        for (int i = 0; i < count; ++i) {
            if (!test.accept(this.items.get(i))) {
                return false;
            }
        }
        // An empty list gives true.
        return true;
    }
}
