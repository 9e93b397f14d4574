package unnamed;

import java.util.ArrayList;

/**
 * The items a panoplie (an item set) is made of, with the id of the panoplie
 * ({@link PanoplieFusionHelper} checks a fusion against them).
 */
public class PanoplieItems<T> extends ArrayList<T> {

    private final int panoplieId;

    public PanoplieItems(final int panoplieId) {
        // Only the id is set here. The list starts empty and fills like any ArrayList.
        this.panoplieId = panoplieId;
    }

    public int getPanoplieId() {
        return this.panoplieId;
    }

    /** The number of items the panoplie is made of. */
    public int getItemCount() {
        // The same as size(), with duplicates counted.
        return this.size();
    }
}
