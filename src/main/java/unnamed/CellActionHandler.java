/*
 * Callback contract for handling four corner tile catalogs at once, or a batch of pieces.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface CellActionHandler {
    void handleAt(final TileCatalog topLeft, final TileCatalog topRight, final TileCatalog bottomLeft, final TileCatalog bottomRight);

    void handleBatch(@NotNull final Piece[] patches);
}
