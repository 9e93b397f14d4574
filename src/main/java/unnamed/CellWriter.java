package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes patches of a haven world for one change of the editor (a ground painted, ...), keeping
 * what each patch held, so the change can be told ({@link #build()}).
 */
public class CellWriter {
    private final EditableWorld world;
    private final ChangeKind kind;
    private final List<CellChanges.Change> changes = new ArrayList<CellChanges.Change>();

    public CellWriter(final EditableWorld world, final ChangeKind kind) {
        this.world = world;
        this.kind = kind;
    }

    /** Lays the type on the patch (x, y). */
    public void setCell(final short typeId, final int x, final int y) {
        // Read before the write so the record holds both ids; reading after setTile would store
        // the new id twice.
        final short before = this.world.getTileId(x, y);
        this.world.setTile(x, y, typeId);
        // Repeated writes to one patch record one change per call, in call order.
        this.changes.add(new CellChanges.Change(x, y, before, typeId));
    }

    public CellChanges build() {
        return new CellChanges(this.kind, this.changes);
    }
}
