package unnamed;

/**
 * Haven-world coordinates: the patch (9 world cells a side, {@link Board#TILE_CELLS}) of a world
 * cell, as {@link Board#toCellX} gives it.
 */
public final class Coords {

    private Coords() {
    }

    public static short toCellX(final int x) {
        return Board.toCellX(x);
    }

    public static short toCellY(final int y) {
        return Board.toCellY(y);
    }
}
