/*
 * Pairs an id with target ids and a creation order from a static counter, so sets get 0, 1, 2 in
 * construction order.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public class OrderedIdSet {

    private final int id;
    private final int[] targetIds;
    private static int nextOrder = 0;
    private int order;
    
    public OrderedIdSet(int id, @NotNull int... targetIds) {
        this.id = id;
        this.targetIds = targetIds;
        this.order = nextOrder;
        nextOrder++;
    }

    public int getOrder() {
        return this.order;
    }
    
    public int getId() {
        return this.id;
    }
    
    public boolean applyIds(IntFilter filter) {
        for (int id : this.targetIds) {
            // Each id is passed in turn; the filter's result is ignored and true is always
            // returned.
            filter.accepts(id);
        }
        return true;
    }

    public String getName() {
        return LocalizationManager.getInstance().getText(139, id);
    }
}
