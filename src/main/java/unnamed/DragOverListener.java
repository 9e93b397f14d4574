package unnamed;

/**
 * Told while something is dragged over a widget.
 */
public interface DragOverListener {
    /**
     * Told at each move of the drag over the widget, with its x and y.
     */
    void onMouseMoved(DragContext context, int x, int y, PlacedWidget widget);

    void onMouseReleased(DragContext context, int x, int y, PlacedWidget widget);

    boolean acceptsTarget(Object target);
}
