/*
 * Casts each event to a drag event, passes it to the owning grid list and returns that list's
 * answer.
 */
package unnamed;

class NodeFilter implements ElementFilterListener {

    final GridList owner;

    NodeFilter(GridList owner) {
        this.owner = owner;
    }

    @Override
    public boolean accepts(final ActionEvent event) {
        final DragEvent dragEvent = (DragEvent) event;
        return owner.onDrag(dragEvent);
    }
}
