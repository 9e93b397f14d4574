package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Handles one cell from four catalogs, or a batch of items.
 */
public interface CellActionHandler {
    void handleAt(final TileCatalog p0, final TileCatalog p1, final TileCatalog p2, final TileCatalog p3);

    /**
     * The batch array must not be null.
     */
    void handleBatch(@NotNull final Piece[] p0);
}
