package unnamed;

import java.nio.ByteBuffer;

/**
 * An item action whose target is an item of the player's bags picked with the mouse (PickerTool):
 * the picked item's id (selectedValue), then the action sent for the item used (pick), as
 * ItemSelectionListener does for ItemUseAction3.
 */
public abstract class ItemPicker extends SerializableElement {
    /** The id of the item picked as the action's target; 0 before a pick. */
    long selectedValue;

    ItemPicker(final int id) {
        super(id);
    }

    /**
     * The player uses the item on the picked one: the action is sent for the item used
     * (scheduleRemoval).
     */
    public void pick(final InventoryItem item, final ActiveManager player) {
        // The used item's unique id is sent here, not the picked item's id; the target goes in
        // selectedValue.
        scheduleRemoval(item.getUniqueId());
    }

    /**
     * The parent's fields first, then the picked item's id (8 bytes).
     */
    @Override
    public boolean serialize(final ByteBuffer buffer) {
        // The parent's fields come first, so a reader must read them before the long.
        super.serialize(buffer);
        buffer.putLong(this.selectedValue);
        return true;
    }

    @Override
    public int getSerializedSize() {
        // Must match serialize: the 8 bytes are the long selectedValue.
        return super.getSerializedSize() + 8;
    }
}
