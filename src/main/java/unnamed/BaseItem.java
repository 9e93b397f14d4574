package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An item of a world, known by its reference, with the counts it fills in equipment slots, the
 * codec of its data (getHandler), the record it carries (getAccessoryData) and the view of its
 * content, which is built again when that record changes (getView, also named getContentView).
 */
public abstract class BaseItem {

    private final World world;
    private final String reference;
    /**
     * Slot to count, kept in the order slots were first set; setting a slot again overwrites its
     * count.
     */
    private final Map<Byte, Integer> equipment = new LinkedHashMap<>();
    /**
     * Built with this before the constructor body runs, so the view is made while world and
     * reference are still null.
     */
    private final ItemContentView view = new ItemContentView(this);

    protected BaseItem(final World world, final String reference) {
        this.world = world;
        this.reference = reference;
    }

    public World getWorld() {
        return this.world;
    }

    public String getReference() {
        return this.reference;
    }

    /**
     * Sets the count the item fills in the equipment slot.
     */
    public void setEquipment(final byte slot, final int count) {
        this.equipment.put(slot, count);
    }

    public int getEquipment(final byte slot) {
        final Integer count = this.equipment.get(slot);
        // A slot never set counts 0.
        return count == null ? 0 : count;
    }

    public abstract PartBufferCodec getHandler();

    /**
     * The record the item carries; none here.
     */
    public EntryBase getAccessoryData() {
        return null;
    }

    public ItemContentView getView() {
        return this.view;
    }

    public ItemContentView getContentView() {
        return this.getView();
    }
}
