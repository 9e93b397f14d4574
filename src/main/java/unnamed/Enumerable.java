package unnamed;

import java.util.List;

/**
 * Lists every item definition it holds.
 */
public interface Enumerable {
    /**
     * Covers every definition held, not a filtered subset.
     */
    List<ItemBase> asList();
}
