/*
 * Accepts a byte only if the TileSet given as the second constructor argument, stored as byteSet,
 * contains it.
 */
package unnamed;

class ByteSetFilter implements ByteFilter {
	final TileSet byteSet;
	final TileSet otherSet;

	ByteSetFilter(final TileSet byteSet2, final TileSet byteSet) {
		this.otherSet = byteSet2;
		this.byteSet = byteSet;
	}

	@Override
	public final boolean accept(final byte b) {
		return this.byteSet.contains(b);
	}
}
