package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A move an actor plans (ActorModel.planMove): the cells it steps on from where it stands to the
 * goal, each with its ground's altitude. The path is valid when every step has ground, is not
 * restricted and climbs or drops no more than the actor can jump.
 */
public class MovementPath {
    private final ArrayList<CellPosition> cells = new ArrayList<CellPosition>();
    /**
     * Starts valid; invalidate only turns it off, and nothing turns it back on.
     */
    private boolean valid = true;

    void add(final CellPosition cell) {
        this.cells.add(cell);
    }

    void invalidate() {
        this.valid = false;
    }

    public boolean isValid() {
        // An empty path is never valid, even when no step failed.
        return this.valid && !this.cells.isEmpty();
    }

    public List<CellPosition> getCells() {
        // The list itself, not a copy: adding to it changes the path.
        return this.cells;
    }

    /**
     * The last cell, null for an empty path.
     */
    public CellPosition getDestination() {
        return this.cells.isEmpty() ? null : this.cells.get(this.cells.size() - 1);
    }
}
