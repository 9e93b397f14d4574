package unnamed;

import java.util.Comparator;

class BagItemComparator implements Comparator<BagItem>
{
    final ItemListView owner;
    
    BagItemComparator(final ItemListView owner) {
        this.owner = owner;
    }
    
    /**
     * Items sort by category order, then name, then level.
     */
    @Override
    public int compare(final BagItem first, final BagItem second) {
        final ItemBase firstBase = first.getBase();
        final ItemBase secondBase = second.getBase();
        if (firstBase.getKind() != secondBase.getKind()) {
            // Subtracting the orders works only while the difference fits in an int.
            return firstBase.getKind().getOrder() - secondBase.getKind().getOrder();
        }
        // The names are compared by reference first. Equal but distinct strings still go on to
        // compareTo, which returns 0 for them, so the level then decides.
        if (firstBase.getName() != secondBase.getName()) {
            final int byName = firstBase.getName().compareTo(secondBase.getName());
            if (byName != 0) {
                return byName;
            }
        }
        return firstBase.getLevel() - secondBase.getLevel();
    }
}
