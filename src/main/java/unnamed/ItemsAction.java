package unnamed;

import java.util.ArrayList;

/**
 * Puts a list of items on a haven world ({@link Board#applyAction(ItemsAction)}): the world then
 * holds a copy of the list as its items, in place of those it held.
 */
class ItemsAction {
    private final ArrayList<Item9> items;
    private final Board world;

    ItemsAction(final ArrayList<Item9> items, final Board world) {
        this.items = items;
        this.world = world;
    }

    void run() {
        // A fresh copy on each run, so later changes to the action's list never reach the world.
        this.world.setWorldItems(new ArrayList<Item9>(this.items));
    }
}
