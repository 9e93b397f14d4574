package unnamed;

/**
 * A view of a map whose widget's drag events go through a filter (FilterAdapter): filterElement
 * tells whether the view takes the event.
 */
abstract class MapView {
    abstract boolean filterElement(DragEvent event);
}
