package unnamed;

/**
 * An item a category filter selects (CategoryFilterModel.selectItem / deselectItem): its id, whether
 * it may be selected or deselected now, and what it does once its selection changed.
 * (SelectableItem stays the breed binding that the monster skins and the active item selector use.)
 */
public interface CategoryItem {

    int getId();

    /**
     * Asked before a selection; isDeselectable is asked before a deselection.
     */
    boolean isSelectable();

    boolean isDeselectable();

    void onSelected();
}
