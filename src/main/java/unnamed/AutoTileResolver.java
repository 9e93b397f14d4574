package unnamed;

/**
 * The haven world's neighbour rules ({@link EditableWorld#applyNeighbourRules()}): an empty place
 * of the patch grid that touches patches gets a border tile of its own. No file gives the border
 * tiles' ids: a border tile's id is the mask of the patches around it, one bit a neighbour, from
 * north clockwise (N 1, NE 2, E 4, SE 8, S 16, SW 32, W 64, NW 128).
 */
public final class AutoTileResolver {
    /**
     * The order sets the bits: index i is bit i, so N is 1 and NW is 128. y grows southward, so
     * {0, -1} is north.
     */
    private static final int[][] NEIGHBOURS = {{0, -1}, {1, -1}, {1, 0}, {1, 1}, {0, 1}, {-1, 1}, {-1, 0}, {-1, -1}};

    private AutoTileResolver() {
    }

    /** The place (x, y) of the grid is empty and touches at least one patch. */
    public static boolean isBlocked(final short[][] grid, final int x, final int y) {
        // x and y must lie in the grid; only the neighbours are bounds-checked.
        return grid[x][y] == TileCatalog.EMPTY_TILE && computeTile(grid, x, y) != 0;
    }

    /** The border tile for (x, y): the mask of its neighbours that hold a patch. */
    public static short computeTile(final short[][] grid, final int x, final int y) {
        int mask = 0;
        for (int i = 0; i < NEIGHBOURS.length; ++i) {
            final int nx = x + NEIGHBOURS[i][0];
            final int ny = y + NEIGHBOURS[i][1];
            // Neighbours outside the grid count as empty. Each column's length is checked, so
            // ragged grids work.
            if (nx >= 0 && ny >= 0 && nx < grid.length && ny < grid[nx].length && grid[nx][ny] != TileCatalog.EMPTY_TILE) {
                mask |= 1 << i;
            }
        }
        // At most 255, which fits a short. Patches to the N and E give 1 + 4 = 5.
        return (short) mask;
    }
}
