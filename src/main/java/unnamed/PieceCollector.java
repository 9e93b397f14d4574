package unnamed;

import java.util.List;

/**
 * Collects, for {@link TileLookupCache#getTilesAt}, the pieces standing on one map tile: each
 * visited piece whose cell position lies inside the tile's cell rectangle is added to the list.
 * The rectangle is the one the cache builds, whose maximum column and row are the tile's last
 * cells (for tile 2: columns 36 to 53), so both ends are tested inclusively. It never stops the
 * walk.
 */
final class PieceCollector implements Acceptor<Piece> {
    final TileLookupCache owner;
    private final CellRect boundary;
    private final List<Piece> tiles;

    PieceCollector(final TileLookupCache owner, final CellRect boundary, final List<Piece> tiles) {
        this.owner = owner;
        this.boundary = boundary;
        this.tiles = tiles;
    }

    @Override
    public boolean accept(final Piece piece) {
        final int x = piece.getX();
        final int y = piece.getY();
        if (x >= this.boundary.xMin && x <= this.boundary.xMax && y >= this.boundary.yMin && y <= this.boundary.yMax) {
            this.tiles.add(piece);
        }
        // Returning true lets the walk go on to every remaining piece.
        return true;
    }
}
