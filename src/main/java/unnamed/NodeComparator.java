package unnamed;

import java.util.Comparator;

class NodeComparator implements Comparator<ConstructionItem> {
    final Graph owner;

    NodeComparator(Graph owner) {
        this.owner = owner;
    }

    @Override
    public int compare(ConstructionItem p1, ConstructionItem p2) {
        ConstructionTimeId start1 = p1.getConstructionTime();
        ConstructionTimeId start2 = p2.getConstructionTime();
        // Items lacking a construction time compare as 0. When both times are present, the result
        // is only ever -1 or 1.
        if (start1 != null && start2 != null) {
            return start1.isBefore(start2) ? -1 : 1;
        } else {
            return 0;
        }
    }
}
