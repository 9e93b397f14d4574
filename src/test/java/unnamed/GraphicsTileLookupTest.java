package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/**
 * The tile lookup cache gives the pieces standing on one 18 x 18 tile, both edges included, and
 * keeps the last answer until it is invalidated.
 */
class GraphicsTileLookupTest {

    /**
     * Only the uid and the coordinates are given; every other getter returns null or 0.
     */
    private static Piece piece(final long uid, final int x, final int y) {
        return new Piece() {
            @Override
            public int getX() {
                return x;
            }

            @Override
            public int getY() {
                return y;
            }

            @Override
            public EntityRef getEntityRef() {
                return null;
            }

            @Override
            public long getUid() {
                return uid;
            }
            @Override
            public int getTypeId() {
                return 0;
            }

            @Override
            public BuildingState getState() {
                return null;
            }

            @Override
            public long getKey() {
                return 0;
            }

            @Override
            public CellRect getBounds() {
                return null;
            }

            @Override
            public PieceInfo getInfo() {
                return null;
            }

            @Override
            public short getAltitude() {
                return 0;
            }

            @Override
            public short getWidthCode() {
                return 0;
            }

            @Override
            public short getHeightCode() {
                return 0;
            }
        };
    }

    @Test
    void piecesOnTheTileAreFoundAndTheAnswerIsCached() {
        final LongMap<Piece> store = new LongMap<>();
        final Piece first = piece(1, 36, 0);
        final Piece last = piece(2, 53, 17);
        store.put(1, first);
        store.put(2, last);
        // Tile (2, 0) spans x 36 to 53 and y 0 to 17. Pieces 1 and 2 sit on its opposite corners,
        // piece 3 is one column past it, and piece 4 is one row below it.
        store.put(3, piece(3, 54, 0));
        store.put(4, piece(4, 40, 18));
        final TileLookupCache cache = new TileLookupCache(store);

        final Piece[] found = cache.getTilesAt((short) 2, (short) 0);
        assertEquals(2, found.length);
        // The same array instance comes back, not a fresh answer.
        assertSame(found, cache.getTilesAt((short) 2, (short) 0));

        store.remove(1);
        // Removing a piece from the store leaves the cached answer as it was; only invalidate
        // refreshes it.
        assertSame(found, cache.getTilesAt((short) 2, (short) 0));
        cache.invalidate();
        assertArrayEquals(new Piece[] {last}, cache.getTilesAt((short) 2, (short) 0));
    }
}
