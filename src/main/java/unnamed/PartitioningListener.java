package unnamed;

import java.util.ArrayList;

/**
 * Simple listener that splits the received pieces into two lists depending on
 * a flag of their info ("matched" list vs. "others" list)
 */
class PartitioningListener implements Acceptor<Piece> {

    final ArrayList matched;
    final ArrayList others;
    final EditableWorld owner;

    PartitioningListener(EditableWorld world, ArrayList list, ArrayList others) {
        this.owner = world;
        this.matched = list;
        this.others = others;
    }

    @Override
    public boolean accept(Piece value) {
        // Flagged pieces go to matched and the rest to others; the lists are raw types, and the
        // method always accepts the piece.
        if (value.getInfo().isFlagged()) {
            matched.add(value);
        } else {
            others.add(value);
        }
        return true;
    }

}
