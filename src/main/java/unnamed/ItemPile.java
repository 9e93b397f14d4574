package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * A pile of items lying on the ground: the holders of each item on the same cell, shown as one.
 * The server synchronises its cell and content (ItemSyncHandler).
 */
public class ItemPile {

    /** The cell the pile lies on. */
    final CellPosition position = new CellPosition();
    /** The holders of the pile, in the order they came. */
    final ArrayList<ItemHolder> items = new ArrayList<>();
    /** The unique ids of the holders of the pile. */
    final HashSet<Long> itemIds = new HashSet<>();
    private boolean dirty;
    /**
     * Stays -1 until setDropMapId is called, the same value as items not dropped on the map in
     * view.
     */
    private int dropMapId = -1;

    public void add(final ItemHolder holder) {
        // A holder already in the pile is not added twice, which keeps items and itemIds in step.
        if (!this.items.contains(holder)) {
            this.items.add(holder);
            this.itemIds.add(holder.getId());
            // Each holder points back to the pile it lies in.
            holder.setContainer(this);
            this.dirty = true;
        }
    }

    public void remove(final ItemHolder holder) {
        // Only a holder that was in the pile changes itemIds or marks the pile dirty.
        if (this.items.remove(holder)) {
            this.itemIds.remove(holder.getId());
            this.dirty = true;
        }
    }

    public ArrayList<ItemHolder> getHolders() {
        // This is the live list: changes made through it leave itemIds and the dirty flag as they
        // were.
        return this.items;
    }

    /**
     * Takes the pile's content as it now is: each holder belongs to this pile and the pile is to
     * be shown again.
     */
    public void initialize() {
        // Links back to this pile any holders that were put in items directly.
        for (final ItemHolder holder : this.items) {
            holder.setContainer(this);
        }
        this.dirty = true;
    }

    public CellPosition getPosition() {
        return this.position;
    }

    /**
     * The map whose drop request took the pile's new items, -1 when they were not dropped on the
     * map in view.
     */
    public int getDropMapId() {
        return this.dropMapId;
    }

    public void setDropMapId(final int dropMapId) {
        this.dropMapId = dropMapId;
    }

    public boolean isDirty() {
        return this.dirty;
    }

    /**
     * Marks the pile as shown as it now is.
     */
    public void refresh() {
        // The next add, remove or initialize marks the pile dirty again.
        this.dirty = false;
    }
}
