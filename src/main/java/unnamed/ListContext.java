package unnamed;

import java.util.ArrayList;

/**
 * The entries of a list, in the order it shows them.
 */
public class ListContext {
    private final ArrayList<ListEntry> items = new ArrayList<ListEntry>();

    /**
     * Returns the live list, not a copy, so callers' changes alter what shows.
     */
    public ArrayList<ListEntry> getItems() {
        return this.items;
    }
}
