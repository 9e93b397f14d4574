package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * The sparse block index keeps, per viewer key, the (frame, node) pairs marked once each, and
 * writes them in the layout its reader reads back.
 */
class GraphicsBlockIndexTest {

	/**
	 * The index is written, then read into a new one, so checks see only what the layout carries.
	 */
	private static SparseBlockIndex roundTrip(final SparseBlockIndex index) {
		final DataWriter writer = new DataWriter();
		index.writeTo(writer);
		final SparseBlockIndex read = new SparseBlockIndex();
		read.readFrom(new ByteReader(writer.getData()));
		return read;
	}

	/**
	 * Set order is not part of the contract, so ids are sorted before comparison.
	 */
	private static int[] sorted(final IdSet set) {
		final int[] ids = set.toArray();
		Arrays.sort(ids);
		return ids;
	}

	@Test
	void markedBlocksComeBackOnceEachUnderTheirKey() {
		final SparseBlockIndex index = new SparseBlockIndex();
		index.init();
		index.markBlock(7, 2, 3);
		// The repeated mark is kept once: key 7 ends with 2 entries, (2, 3) and (-1, 40).
		index.markBlock(7, 2, 3);
		index.markBlock(7, -1, 40);
		index.markBlock(9, 0, 1);

		final SparseBlockIndex read = roundTrip(index);

		assertEquals(2, read.getChunk(7).size());
		assertArrayEquals(sorted(index.getChunk(7)), sorted(read.getChunk(7)));
		assertArrayEquals(new int[] { SparseBlockIndex.packLocal(0, 1) }, read.getChunk(9).toArray());
		assertNull(read.getChunk(8));
		// A negative x survives packing: -1 and 40 unpack as -1 and 40.
		final int key = SparseBlockIndex.packLocal(-1, 40);
		assertEquals(-1, SparseBlockIndex.unpackX(key));
		assertEquals(40, SparseBlockIndex.unpackY(key));
	}

	@Test
	void emptySetIsReadBackAsAbsent() {
		final SparseBlockIndex index = new SparseBlockIndex();
		index.init();
		index.markBlock(5, 1, 1);
		// A set emptied after marking is not written, so key 5 reads back as absent, like key 8,
		// which was never marked.
		index.getChunk(5).remove(SparseBlockIndex.packLocal(1, 1));

		assertNull(roundTrip(index).getChunk(5));
	}
}
