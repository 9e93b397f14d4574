/*
 * Works out, for one item, which slot groups in its template's range still have room in an
 * inventory. The constructor runs compute at once, so the AreaCollector visitor, reaching
 * countFreeSpace through access$000, fills pending before any caller can query it.
 */
package unnamed;

public class ItemSlotChecker
{
    private final Inventory inventory;
    private final short itemId;
    IntIntMap pending;
    
    public ItemSlotChecker(Inventory inventory, final short itemId) {
        super();
        this.pending = new IntIntMap();
        this.inventory = inventory;
        this.itemId = itemId;
        this.compute();
    }
    
    private void compute() {
        SpellTemplate spellTemplate = ItemSlotRegistry.instance.get(this.itemId);
        ItemSlotRegistry.instance.getByRange(spellTemplate.getRange()).forEach(new AreaCollector(this));
    }

    private int countFreeSpace(ItemSlots slotData) {
        ItemCounter itemCounter = new ItemCounter(slotData.getItems());
        this.inventory.scan(itemCounter);
        // Free space is the capacity minus the count of matching items found by scanning the
        // inventory, passed through MathUtil.clamp with 0.
        return MathUtil.clamp(0, slotData.getCapacity() - itemCounter.getCount());
    }

    public boolean queue(IntPairMatcher matcher) {
        return pending.contains(matcher);
    }

    public boolean hasPending() {
        return !pending.isEmpty();
    }

    // Gives other classes of the package access to countFreeSpace.
    static int access$000(ItemSlotChecker checker, ItemSlots slotData) {
        return checker.countFreeSpace(slotData);
    }
}
