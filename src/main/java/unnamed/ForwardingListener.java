package unnamed;

/**
 * Simple listener that forwards all received {@link Piece}s to the wrapped
 * {@link PieceSink}
 */
class ForwardingListener implements Acceptor<Piece> {

    final PieceSink listener;
    final EditableWorld owner;

    ForwardingListener(EditableWorld world, PieceSink listener) {
        this.owner = world;
        this.listener = listener;
    }

    @Override
    public boolean accept(Piece value) {
        // Every piece must be a PlacedPiece, or the cast throws ClassCastException; it always
        // returns true, so no piece is refused.
        listener.add((PlacedPiece) value);
        return true;
    }

}
