package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A haven world built from its patch and building bytes: the patches take their places, the empty
 * places beside them get the border tile of their neighbours, and the buildings are read in
 * PlacedPiece's layout, those not flagged (they bring fighters) visited first; the world is then in
 * edition mode.
 */
class GraphicsHavenWorldTest {

	/** One patch record: x, y, z, w, type, lore. */
	private static void patch(final ByteBuffer out, final int x, final int y, final int type) {
		// Six shorts make 12 bytes per patch, so two patches fill the 24 allocated.
		out.putShort((short) x).putShort((short) y).putShort((short) 0).putShort((short) 0).putShort((short) type).putShort((short) 0);
	}

	/** One building: uid, type, x, y, altitude, width, height, flagged, state. */
	private static void building(final ByteBuffer out, final long uid, final int x, final int y, final boolean flagged) {
		// 8 + 4 + 5 * 2 + 1 + 1 makes 24 bytes per building, so two fill the 48 allocated.
		out.putLong(uid).putInt(7).putShort((short) x).putShort((short) y).putShort((short) 3).putShort((short) 2).putShort((short) 2);
		// The state is written as its ordinal, so reordering BuildingState changes what these
		// bytes mean.
		out.put((byte) (flagged ? 1 : 0)).put((byte) BuildingState.DONE.ordinal());
	}

	private static EditableWorld world() {
		final ByteBuffer patches = ByteBuffer.allocate(24);
		patch(patches, 0, 0, 5);
		patch(patches, 2, 0, 6);
		final ByteBuffer buildings = ByteBuffer.allocate(2 * 24);
		building(buildings, 10L, 4, 6, false);
		building(buildings, 11L, 12, 6, true);
		return EditableWorld.createFromData(patches.array(), buildings.array());
	}

	@Test
	void patchesAndTheirBorderTiles() {
		final EditableWorld world = world();

		assertEquals(5, world.getTileId(0, 0));
		assertEquals(6, world.getTileId(2, 0));
		// (1, 0): the patch at (0, 0) is west of it (64), the one at (2, 0) east (4).
		assertEquals(64 | 4, world.getTileId(1, 0));
		// (-1, -1): only the patch at (0, 0), south-east of it (8).
		assertEquals(8, world.getTileId(-1, -1));
		// A place with no patch beside it gets the empty tile.
		assertEquals(TileCatalog.EMPTY_TILE, world.getTileId(-4, -10));
	}

	@Test
	void buildingsAreReadAndThoseWithFightersComeFirst() {
		final EditableWorld world = world();

		final List<Long> visited = new ArrayList<Long>();
		world.forEachCell(new Acceptor<Piece>() {
			@Override
			public boolean accept(final Piece piece) {
				visited.add(piece.getUid());
				return true;
			}
		});
		// The unflagged building 10 is visited before the flagged building 11.
		assertEquals(List.of(10L, 11L), visited);

		// A building is found under its origin key (4, 6) only; (5, 6) lies inside its 2 by 2
		// footprint yet has no cell of its own.
		final Piece building = world.getCellByKey(MathUtil.positionKey(4, 6));
		assertEquals(10L, building.getUid());
		assertEquals(3, building.getAltitude());
		// The footprint covers x 4 to 5 and y 6 to 7.
		assertTrue(building.contains(5, 7));
		// (6, 6) lies just past the footprint, and fillTiles gives -1 for it.
		assertEquals(-1, building.fillTiles(6, 6, TileCell.createArray(), 0));
		assertSame(BuildingState.DONE, BuildingUtils.getState(building));
		assertNull(world.getCellByKey(MathUtil.positionKey(5, 6)));
	}

	@Test
	void aPatchReadsItsCellsBonusGridAndSlotsToTheEnd() {
		final DataWriter out = new DataWriter();
		out.writeInt(1);
		// Each of the 81 cells is a tile short, a blocked flag and a flag byte; cell 10 is (1, 1)
		// and cell 11 is (2, 1), so the index is x + 9 * y.
		for (int i = 0; i < 81; ++i) {
			out.writeShort((short) (i == 10 ? 7 : TileCatalog.NO_CELL));
			out.writeBoolean(i == 10);
			out.writeByte((byte) (i == 11 ? 4 : 0));
		}
		// Next come the counter value, 4 shorts, an 81-byte grid, the slot count 1 and that one
		// slot's fields, ending with the effect bytes 1, 2 and 9.
		out.writeFloat(2.5f);
		for (int i = 0; i < 4; ++i) {
			out.writeShort((short) i);
		}
		for (int i = 0; i < 81; ++i) {
			out.writeByte((byte) i);
		}
		out.writeShort((short) 1);
		out.writeInt(3);
		out.writeInt(12);
		out.writeFloat(0.5f);
		out.writeString("slot");
		out.writeInt(100);
		out.writeByte((byte) 1);
		out.writeByte((byte) 2);
		out.writeByte((byte) 9);
		out.flush();

		final SlotTable patch = new SlotTable(40);
		final ByteReader reader = ByteReader.of(out.getData());
		patch.readFrom(reader);

		// The reader must consume every byte, so a field added to the layout must be written here
		// too.
		assertEquals(0, reader.available());
		assertEquals(1, patch.getX());
		assertTrue(patch.hasCell(1, 1));
		assertTrue(patch.isBlocked(1, 1));
		assertEquals(4, patch.getFlags(2, 1));
		assertEquals(2.5f, patch.getCounters().getValue());
		assertEquals("slot", patch.getSlots()[0].getLabel());
		// Effect index 2 is the last byte written, 9.
		assertEquals(9, patch.getSlots()[0].getEffect().get(2));
	}

	@Test
	void aBuiltWorldIsInEditionMode() {
		final EditableWorld world = world();

		// A world built from data is in edition mode, so both it and its copy refuse to load
		// bytes.
		assertThrows(UnsupportedOperationException.class, () -> world.load(new byte[0]));
		assertThrows(UnsupportedOperationException.class, () -> world.copy().loadBytes(new byte[0], false));
	}
}
