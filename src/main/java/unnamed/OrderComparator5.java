package unnamed;

/**
 * Shared single instance. compare always answers -1, and compareAt always answers 1, whatever the
 * inventories, item or positions.
 */
public class OrderComparator5 extends AbstractItemTransfer<CompanionInventory, CompanionInventory> {
    protected static final OrderComparator5 INSTANCE;

    protected OrderComparator5() {
        super();
    }

    @Override
    public int transfer(final CompanionInventory companionInventory, final CompanionInventory companionInventory2, final Item9 item, final InventoryOwner combatant2, final ContextProvider contextProvider) {
        return -1;
    }

    @Override
    public int transfer(final CompanionInventory companionInventory, final short n, final CompanionInventory companionInventory2, final short n2, final Item9 item, final InventoryOwner combatant2, final ContextProvider contextProvider) {
        final Item9 target = companionInventory2.getAt(n2);
        return 1;
    }

    public static OrderComparator5 getInstance() {
        return OrderComparator5.INSTANCE;
    }

    static {
        INSTANCE = new OrderComparator5();
    }
}
