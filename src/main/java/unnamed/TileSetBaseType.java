package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A set of tiles laid out on a grid (TileSetBase: the 3 by 3 rooms): the tiles loaded so far by
 * index, each holding the filter its context made for it.
 */
public abstract class TileSetBaseType {
	/**
	 * Keys are boxed Bytes, one filter per index.
	 */
	protected final Map<Byte, ContentFilter> tileMap = new HashMap<Byte, ContentFilter>();

	public abstract byte getTileCount();

	public abstract boolean isValidIndex(byte index);

	public abstract short[] getTileCoordinates(byte index);

	/** Loads a tile for each index that has none yet. */
	public abstract void loadTiles(TileContext context);

	/** Valid when every loaded tile stands at a valid index. */
	public boolean isValid() {
		// An empty map is valid.
		for (final Byte index : this.tileMap.keySet()) {
			if (!isValidIndex(index)) {
				return false;
			}
		}
		return true;
	}

	void putTile(final byte index, final ContentFilter tile) {
		// A second tile at the same index replaces the first.
		this.tileMap.put(index, tile);
	}
}
