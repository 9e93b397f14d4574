package unnamed;

/**
 * The loaded data of interactive elements of one kind: the ids of the views each element (by its
 * id) is shown with (InteractiveElementViewBinder).
 */
public interface ElementViewData {
    /**
     * The ids of the views the element with that id is shown with.
     */
    int[] getViewIds(long elementId);
}
