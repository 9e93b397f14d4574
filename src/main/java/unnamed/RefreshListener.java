package unnamed;

/**
 * Told when an element is selected on the map, and when to refresh.
 */
public interface RefreshListener {
    /**
     * Called on selection; refresh is separate and takes no element.
     */
    void onElementSelected(Mobile event, int clipX, int clipY, short layerId);

    void refresh();
}
