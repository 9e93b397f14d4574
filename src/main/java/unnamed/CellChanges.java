package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The patches a change of the haven-world editor wrote ({@link CellWriter#build()}): its kind, and
 * for each patch its position, the type it had and the type written.
 */
public final class CellChanges {

    /** One patch written. */
    public static final class Change {
        public final int x;
        public final int y;
        /**
         * Before and after may be equal; nothing rejects an unchanged patch.
         */
        public final short before;
        public final short after;

        Change(final int x, final int y, final short before, final short after) {
            this.x = x;
            this.y = y;
            this.before = before;
            this.after = after;
        }
    }

    private final ChangeKind kind;
    private final List<Change> changes;

    CellChanges(final ChangeKind kind, final List<Change> changes) {
        this.kind = kind;
        // Copied first, then wrapped: later changes to the caller's list do not show, and this one
        // cannot be changed.
        this.changes = Collections.unmodifiableList(new ArrayList<Change>(changes));
    }
}
