/*
 * Collects every Piece passed to accept into the caller-supplied list, and always returns true so
 * the traversal continues.
 */
package unnamed;

import java.util.ArrayList;

class CollectingVisitor4 implements Acceptor<Piece> {
    final ArrayList items;
    final Owner7 owner;

    CollectingVisitor4(final Owner7 owner, final ArrayList result) {
        this.owner = owner;
        this.items = result;
    }

    @Override
    public boolean accept(final Piece item) {
        this.items.add(item);
        return true;
    }
}
