package unnamed;

/**
 * Gives the views (ItemGems) interactive elements of one kind are shown with, by view id
 * (InteractiveElementViewBinder attaches them); null for an id it has no view for.
 */
public interface ElementViewProvider<T extends Cell3> {
    /**
     * T is not used here. It only ties a provider to one element kind.
     */
    ItemGems getView(int viewId);
}
