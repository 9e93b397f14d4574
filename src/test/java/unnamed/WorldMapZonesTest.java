package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

class WorldMapZonesTest {

	/**
	 * Cells come as x, y pairs; an odd count throws at cells[i + 1]. finishLayout runs once every
	 * tile is in, since the tests read neighbours and the outline only after it.
	 */
	private static MapZone zone(final int id, final int level, final int... cells) {
		final MapZone zone = new MapZone();
		// The level is cast to byte, so a level above 127 wraps: 200 becomes -56.
		zone.setData(new MapZoneData(id, (byte) level, Color2.WHITE, null, null, 0, 0, 0, 0));
		for (int i = 0; i < cells.length; i += 2) {
			zone.addTile((short) cells[i], (short) cells[i + 1], 0, 0, 0, 0, 0, 0, 0, 0);
		}
		zone.finishLayout();
		return zone;
	}

	@Test
	void twoMapsSideBySideShareOneSideOfTheirOutline() {
		// Cells (0, 0) and (1, 0) differ by one in x, so the second tile is the first's right
		// neighbour.
		final MapZone zone = zone(1, 10, 0, 0, 1, 0);
		assertSame(zone.getTiles().get(1), zone.getTiles().get(0).getRight());
		assertSame(zone.getTiles().get(0), zone.getTiles().get(1).getLeft());
		// Two diamonds have eight sides; the one they share is no border.
		assertEquals(6 * 4, zone.getOutline().length);
	}

	@Test
	void selectingAZoneTellsItsLevelAndFindsItByMap() {
		final ArrayList<Integer> levels = new ArrayList<Integer>();
		final ZoneManager manager = new ZoneManager(new ZoneCallback() {
			@Override
			public void onZoneSelected(final int level) {
				levels.add(level);
			}

			@Override
			public void onZoneRemoved(final int regionId) {
			}

			@Override
			public void setBorderWidth(final float[] outline, final float width) {
			}
		});
		final Cleanable region = new Cleanable(null);
		// Level 10 for one zone and 50 for the other, so the recorded levels show which zone was
		// selected.
		final MapZone low = zone(1, 10, 0, 0, 1, 0);
		final MapZone high = zone(2, 50, 5, 5);
		region.addChild(low);
		region.addChild(high);
		manager.addRegion(7, region);

		assertSame(high, manager.findZoneAt(5, 5));
		// No tile of either zone lies on (3, 3).
		assertNull(manager.findZoneAt(3, 3));

		manager.selectZoneAt(1, 0);
		assertSame(low, manager.getSelectedMapZone());
		assertTrue(low.isSelected());
		manager.selectZoneAt(5, 5);
		// Selecting the other zone must deselect the first.
		assertFalse(low.isSelected());
		assertEquals(10, (int) levels.get(0));
		assertEquals(50, (int) levels.get(1));

		// The zone is found by its data id 2, not by the region id 7.
		assertTrue(manager.setZoneVisible(2, false));
		assertFalse(high.isVisible());
	}
}
