/*
 * Adapts the element filter callback to MapView, casting each action event to a DragEvent before
 * filtering it.
 */
package unnamed;

class FilterAdapter implements ElementFilterListener {
    final MapView owner;

    FilterAdapter(MapView mapView) {
        owner = mapView;
    }

    @Override
    public boolean accepts(ActionEvent reference) {
        return owner.filterElement((DragEvent) reference);
    }
}
