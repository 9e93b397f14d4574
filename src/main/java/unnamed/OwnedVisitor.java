package unnamed;

class OwnedVisitor implements Acceptor<Cell3> {
    final Owner7 owner;

    OwnedVisitor(final Owner7 owner) {
        this.owner = owner;
    }

    /**
     * Every cell must be a InteractiveElementBase or the cast throws. Returning true keeps the traversal
     * going.
     */
    @Override
    public boolean accept(final Cell3 cell) {
        ((InteractiveElementBase) cell).update();
        return true;
    }
}
