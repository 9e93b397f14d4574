/*
 * A tile set of nine indices laid out as a 3 by 3 grid with 6-unit spacing. loadTiles hands each
 * index not found among tileMap's keys to a ByteForwarder built on this set and the context.
 */
package unnamed;

import java.util.Map;

public class TileSetBase extends TileSetBaseType {
    @Override
    public byte getTileCount() {
        return (byte) 9;
    }

    @Override
    public boolean isValidIndex(byte _url) {
        boolean _okQ = true;
        _okQ &= _url >= 0;
        _okQ &= _url < getTileCount();
        return _okQ;
    }

    @Override
    public short[] getTileCoordinates(byte idx) {
        int _v1 = idx / 3;
        int _v2 = _v1 * 6;
        short _v3 = (short) _v2;
        int _v4 = idx % 3;
        int _v5 = _v4 * 6;
        short _v6 = (short) _v5;
        return new short[]{_v3, _v6};
    }

    @Override
    public boolean isValid() {
        boolean _ok = super.isValid();
        _ok &= true;
        return _ok;
    }

    @Override
    public void loadTiles(TileContext _context) {
        TileSet _tiles = new TileSet();
        // Starts from all nine indices, then removes every key of tileMap, so only the indices not
        // in the map reach forEach.
        for (byte _midType = 0x0; _midType < getTileCount(); _midType++) {
            _tiles.addIndex(_midType);
        }
        for (Map.Entry<Byte, ?> _wallEntry : tileMap.entrySet()) {
            _tiles.excludeIndex(_wallEntry.getKey());
        }
        _tiles.forEach(new ByteForwarder(this, _context));
    }

    private static final int[] keyOrdinalCounts = new int[GemId.values().length];
}
