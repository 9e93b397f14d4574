/*
 * Singleton item transfer between two companion inventories. The overload without slots always
 * returns -1, and the slot-based overload always returns 1 whatever the items. The static
 * initializer creates the only instance, which getInstance returns.
 */
package unnamed;

public class OrderComparator5 extends AbstractItemTransfer<CompanionInventory, CompanionInventory> {
    protected static final OrderComparator5 INSTANCE;

    protected OrderComparator5() {
        super();
    }

    @Override
    public int transfer(final CompanionInventory source, final CompanionInventory target, final Item9 item, final InventoryOwner owner, final ContextProvider context) {
        return -1;
    }

    @Override
    public int transfer(final CompanionInventory source, final short sourceSlot, final CompanionInventory target, final short targetSlot, final Item9 item, final InventoryOwner owner, final ContextProvider context) {
        final Item9 targetItem = target.getAt(targetSlot);
        return 1;
    }

    public static OrderComparator5 getInstance() {
        return OrderComparator5.INSTANCE;
    }

    static {
        INSTANCE = new OrderComparator5();
    }
}
