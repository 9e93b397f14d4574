package unnamed;

/**
 * What a grid list's cell listeners (SelectionHandler, ToggleSelectionHandler,
 * ClearSelectionHandler) act on: the list.
 */
public class ItemPanelOwner {
    /**
     * Final, so the handlers always act on the list given at construction.
     */
    final GridList gridList;

    public ItemPanelOwner(final GridList gridList) {
        this.gridList = gridList;
    }
}
