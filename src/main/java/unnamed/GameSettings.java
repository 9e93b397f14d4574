/*
 * Singleton holding a square bit grid of walkable cells, filled either from a little-endian file
 * or from an index of rows through initialize. loadGroup clears the old grid first and logs a
 * failed read without rethrowing it.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteOrder;

import org.apache.log4j.Logger;

public class GameSettings {
	private static final Logger log = Logger.getLogger(GameSettings.class);

	private static final GameSettings instance = new GameSettings();

	private BitArray grid;
	private int size = 0;

	private String path = "./";

	public static GameSettings getInstance() {
		return instance;
	}

	/** True while a group grid is loaded. */
	public final boolean isEnabled() {
		return this.grid != null;
	}

	public final void clear() {
		this.grid = null;
		this.size = 0;
	}

	public final void setPath(String path) {
		this.path = path;
	}

	public final void loadGroup(int idx) {
		this.clear();

		// The path is a format pattern; the default "./" has no placeholder, so the index is
		// ignored unless setPath supplies one.
		String fileName = String.format(this.path, idx);
		try {
			load(fileName);
		} catch (IOException e) {
			log.error("Probl" + (char) 0xEF + (char) 0xBF + (char) 0xBD + "me lors du chargement des infos de group " + fileName, e);
		}
	}

	private void load(String file) throws IOException {
		byte[] bytes = Files.readFile(file);

		ByteReader data = ByteReader.wrap(bytes);
		data.setOrder(ByteOrder.LITTLE_ENDIAN);

		// One is added to the stored value: a stored 9 gives size 10 and a grid of 100 bits.
		this.size = 1 + data.readUnsignedShort();
		this.grid = new BitArray(this.size * this.size);

		final int len = data.readUnsignedShort();
		final boolean walkable = true;
		int y;
		int x;
		for (int i = 0; i < len; i++) {
			y = data.readShort();

			x = data.readShort();

			final int l = x;

			short[] tab = data.readShorts(l);

			markCells(y, tab, walkable);
		}
	}

	final void markCells(final int y, final short[] tab, final boolean value) {
		// Each row starts at the absolute y times size; with size 10, y = -3 and a column of 4 set
		// bit 34.
		int base = Math.abs(y) * this.size;

		for (int i = 0; i < tab.length; i++) {
			this.grid.set(base + Math.abs(tab[i]), value);
		}
	}

	public final boolean isWalkable(int x, int y) {
		if (x == 0)
			return y <= 0;

		x = (x < 0) ? -x : x;
		y = (y < 0) ? -y : y;

		return this.grid.get(x * this.size + y);
	}

	public final int getSize() {
		return this.size;
	}

	public void initialize(int size, IdIndex<short[]> cells) {
		this.size = size + 1;
		this.grid = new BitArray(this.size * this.size);
		this.grid.set(0, true);

		cells.forEachEntry(new GroupRowMarker(this));
	}

}
