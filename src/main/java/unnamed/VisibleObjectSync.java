/*
 * Reports per-id counts of visible Cell3 tile entities to the sound manager. It remembers which
 * ids it reported, so ids that disappear get a final zero count on the next run. Both entry points
 * do nothing until the tile manager is initialized, and all state is static and shared.
 */
package unnamed;

import java.util.ArrayList;

public class VisibleObjectSync
{
    private static final IdSet pendingIds;
    private static final Acceptor<Cell3> visibleCollector;
    
    public static void execute() {
        if (!TileManager.getInstance().isInit()) {
            return;
        }
        final CountMap collectVisibleIds = collectVisibleIds();
        // Ids that are no longer visible are reported with a count of zero
        final IntArrayIterator n = VisibleObjectSync.pendingIds.iterator();
        // Every previously reported id is removed, so pendingIds ends up holding only this run's
        // keys; e.g. pending {5} and counts {7: 3} dispatch 5 with 0, then 7 with 3, leaving {7}.
        while (n.hasNext()) {
            final int next = n.next();
            if (!collectVisibleIds.contains(next)) {
                GameSoundManager.getInstance().dispatch(new ObjectCountEvent(null, ElementKind.fromId(next), (short)0));
            }
            n.remove();
        }
        for (int size = collectVisibleIds.size(), i = 0; i < size; ++i) {
            VisibleObjectSync.pendingIds.add(collectVisibleIds.getKey(i));
            // The count is cast to short, so values above 32767 wrap.
            GameSoundManager.getInstance().dispatch(new ObjectCountEvent(null, ElementKind.fromId(collectVisibleIds.getKey(i)), (short)collectVisibleIds.getValue(i)));
        }
    }
    
    private static CountMap collectVisibleIds() {
        final CountMap countMap = new CountMap();
        forEachVisible(new OccurrenceCounter(countMap));
        return countMap;
    }
    
    public static void refreshVisibleCollector() {
        if (!TileManager.getInstance().isInit()) {
            return;
        }
        // Feeds the same visible cells to the shared FlushHandler instead of counting them.
        forEachVisible(VisibleObjectSync.visibleCollector);
    }
    
    /**
     * Only entities that are a Cell3 and currently visible reach the acceptor. All others are
     * skipped.
     */
    private static void forEachVisible(final Acceptor<Cell3> acceptor) {
        final ArrayList list = TileManager.getInstance().getEntities();
        for (int size = list.size(), i = 0; i < size; ++i) {
            final Object element = list.get(i);
            if (element instanceof Cell3) {
                final Cell3 node = (Cell3)element;
                if (node.isVisible()) {
                    acceptor.accept(node);
                }
            }
        }
    }
    
    static {
        pendingIds = new IdSet();
        visibleCollector = new FlushHandler();
    }
}
