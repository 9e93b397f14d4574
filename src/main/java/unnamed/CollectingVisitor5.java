/*
 * Adds each OrderedItem handed to accept onto the list given at construction, without filtering.
 */
package unnamed;

import java.util.ArrayList;

class CollectingVisitor5 implements Acceptor<OrderedItem> {

    final ArrayList arrayListCarry;
    final ItemGroupFields owner;

    CollectingVisitor5(ItemGroupFields impl, ArrayList arrayCarry) {
        owner = impl;
        arrayListCarry = arrayCarry;
    }

    @Override
    public boolean accept(OrderedItem item) {
        // Items are added in call order, and duplicates are kept.
        arrayListCarry.add(item);
        return true;
    }
}
