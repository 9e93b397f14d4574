package unnamed;

import java.util.ArrayList;

/**
 * A pile of items lying on the ground: the holders of each item on the same cell, shown as one.
 */
public class ItemContainer5 {

    private final ArrayList<ItemHolder> holders = new ArrayList<>();
    private boolean dirty;

    public void add(final ItemHolder holder) {
        if (!this.holders.contains(holder)) {
            this.holders.add(holder);
            holder.setContainer(this);
            this.dirty = true;
        }
    }

    public void remove(final ItemHolder holder) {
        if (this.holders.remove(holder)) {
            this.dirty = true;
        }
    }

    public ArrayList<ItemHolder> getHolders() {
        return this.holders;
    }

    public boolean isDirty() {
        return this.dirty;
    }

    /**
     * Marks the pile as shown as it now is.
     */
    public void refresh() {
        this.dirty = false;
    }
}
