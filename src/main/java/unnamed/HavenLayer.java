package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The map layer of a haven world the editor shows ({@link EditableWorld#buildLayer()}): its
 * patches at their cell positions and the pieces standing on them. {@link #complete()} ends the
 * building; {@link #clear()} empties it before the next one replaces it.
 */
public class HavenLayer implements PieceSink {

    /** A patch placed at a cell position. */
    public static final class PlacedTile {
        public final int x;
        public final int y;
        public final SlotTable tile;

        PlacedTile(final int x, final int y, final SlotTable tile) {
            this.x = x;
            this.y = y;
            this.tile = tile;
        }
    }

    /**
     * Both lists keep insertion order and grow without limit. Only clear() empties them, and
     * nothing removes a single entry.
     */
    private final List<PlacedTile> tiles = new ArrayList<PlacedTile>();
    private final List<PlacedPiece> pieces = new ArrayList<PlacedPiece>();
    private boolean complete;

    /**
     * The cell is not checked for an existing tile, so adding at the same x and y twice keeps both
     * tiles.
     */
    public void addTile(final int x, final int y, final SlotTable tile) {
        this.tiles.add(new PlacedTile(x, y, tile));
    }

    @Override
    public void add(final PlacedPiece piece) {
        this.pieces.add(piece);
    }

    public void complete() {
        // This only sets the flag. Tiles and pieces can still be added after complete() has run.
        this.complete = true;
    }

    public void clear() {
        this.tiles.clear();
        this.pieces.clear();
        this.complete = false;
    }
}
