/*
 * Returns the pieces within an 18-by-18-cell tile and remembers the last tile asked for, so a
 * repeat request returns the same array without scanning the store. A miss gathers matching store
 * values through PieceCollector. invalidate drops the cached result, so the next lookup rescans.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class TileLookupCache {
    private static final Logger LOG = Logger.getLogger(TileLookupCache.class);
    private static final Piece[] EMPTY = new Piece[0];
    private final LongMap<Piece> store;
    private Piece[] cachedTiles = EMPTY;
    /**
     * Short.MAX_VALUE marks no cached tile, so a request for exactly that tile after invalidate
     * still returns EMPTY without a scan.
     */
    private short cachedX = Short.MAX_VALUE;
    private short cachedY = Short.MAX_VALUE;

    public TileLookupCache(LongMap<Piece> store) {
        this.store = store;
    }

    public Piece[] getTilesAt(short tileX, short tileY) {
        if (this.cachedX == tileX && this.cachedY == tileY) {
            return this.cachedTiles;
        }
        // Tile (2, 3) spans x 36 to 53 and y 54 to 71.
        int x = tileX * 18;
        int y = tileY * 18;
        CellRect boundary = new CellRect(x, (x + 18) - 1, y, (y + 18) - 1);
        List<Piece> tiles = new ArrayList();
        this.store.forEachValue(new PieceCollector(this, boundary, tiles));
        Piece[] result = tiles.isEmpty() ? EMPTY : tiles.toArray(new Piece[tiles.size()]);
        this.cachedX = tileX;
        this.cachedY = tileY;
        this.cachedTiles = result;
        return result;
    }

    public void invalidate() {
        this.cachedTiles = EMPTY;
        this.cachedX = Short.MAX_VALUE;
        this.cachedY = Short.MAX_VALUE;
    }
}
