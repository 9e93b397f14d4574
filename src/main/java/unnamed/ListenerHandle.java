package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A listener of the player's bags (AbstractItemContainer.addListener): it keeps the bags put in or
 * taken out while it listens, in the order the bags tell it.
 */
public class ListenerHandle {
    private final ArrayList<ItemBounds> changedBags = new ArrayList<ItemBounds>();

    /** A bag was put in the container or taken out of it. */
    public void onBagChanged(final ItemBounds bag) {
        // Repeats are kept: a bag put in and then taken out appears twice.
        this.changedBags.add(bag);
    }

    /** The bags put in or taken out while this listened, in order. */
    public List<ItemBounds> getChangedBags() {
        // A read-only view: later changes show through it, but callers cannot edit it.
        return Collections.unmodifiableList(this.changedBags);
    }
}
