/*
 * An item part that also keeps the equipment slot given at construction; the other values go to
 * the base constructor.
 */
package unnamed;

public class EquippedItem extends BaseWidgetPart {
    private final int equipmentSlot;

    public EquippedItem(int itemId, int level, int slot, ChaosLevel effect, int stack) {
        super(itemId, level, effect, stack);
        equipmentSlot = slot;
    }

    public int getEquipmentSlot() {
        return equipmentSlot;
    }
}
