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
        // Items lacking a construction time sort after items that have one and compare as 0 to each other.
        // When both times are present, equal times compare as 0.
        if (start1 != null && start2 != null) {
            return start1.isBefore(start2) ? -1 : (start2.isBefore(start1) ? 1 : 0);
        } else {
            return start1 != null ? -1 : (start2 != null ? 1 : 0);
        }
    }
}
