/*
 * Loads entries from a resource file into an int-keyed map served by id: the file holds an int
 * count, then per entry an int id and data read by the entry that the subclass's createEntry
 * makes.
 */
package unnamed;

import org.apache.log4j.Logger;

public abstract class ObjectPool<B extends TileMap> {
	private static final Logger logger = Logger.getLogger(ObjectPool.class);
	private final IntMap<B> entries = new IntMap<>();

	public void load(final String s) {
		final ByteReader reader = ByteReader.wrap(ResourceFiles.readFile(s));
		// A count of zero or less loads nothing.
		for (int count = reader.readInt(), i = 0; i < count; ++i) {
			final int id = reader.readInt();
			final TileMap tileMap = this.createEntry(id);
			tileMap.readFrom(reader);
			((IntMap) this.entries).put(id, tileMap);
		}
	}

	protected abstract B createEntry(final int p0);

	public B getEntry(int id) {
		return this.entries.get(id);
	}

}
