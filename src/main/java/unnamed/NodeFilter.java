package unnamed;

class NodeFilter implements ElementFilterListener {

    final GridList owner;

    NodeFilter(GridList owner) {
        this.owner = owner;
    }

    @Override
    public boolean accepts(final ActionEvent msg) {
        // The cast is unconditional, so a message that is not a DragEvent throws
        // ClassCastException.
        final DragEvent m = (DragEvent) msg;
        return owner.onDrag(m);
    }
}
