package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The ambient element filter takes unit targets of its element whose level lies within its
 * inclusive bounds (-1: no bound), and keeps its settings through write and read.
 */
class GraphicsAmbientFilterTest {

	private static UnitTarget unit(final int elementId, final int level) {
		// Only the element id and the level matter to the filter, so the other arguments stay
		// null.
		return new UnitTarget(null, null, elementId, (short) level);
	}

	@Test
	void levelBoundsAreInclusiveAndElementMustMatch() {
		// Element 12 with levels 3 to 5: levels 2 and 6 fail, 3 and 5 pass, and element 13 fails
		// even at level 4.
		final ElementLevelFilter filter = new ElementLevelFilter(12, (short) 3, (short) 5);

		assertFalse(filter.accepts(unit(12, 2)));
		assertTrue(filter.accepts(unit(12, 3)));
		assertTrue(filter.accepts(unit(12, 5)));
		assertFalse(filter.accepts(unit(12, 6)));
		assertFalse(filter.accepts(unit(13, 4)));
	}

	@Test
	void unsetBoundLetsAnyLevelThroughAndOtherTargetTypesAreRejected() {
		// A minimum of -1 sets no lower bound, so level 0 passes under the maximum of 5.
		final ElementLevelFilter filter = new ElementLevelFilter(12, (short) -1, (short) 5);
		final SoundTarget other = new SoundTarget(Kind2.of(2), null) {
			@Override
			public byte getCode() {
				return 2;
			}

			@Override
			public int getCount() {
				return 0;
			}

			@Override
			public String getTitle() {
				return "other";
			}

			@Override
			public String getDescription() {
				return "";
			}
		};

		assertTrue(filter.accepts(unit(12, 0)));
		// A target that is not a unit target is rejected whatever it reports.
		assertFalse(filter.accepts(other));
	}

	@Test
	void settingsSurviveWriteAndRead() {
		final DataWriter writer = new DataWriter();
		// The -1 maximum must come back as -1, an unset bound, and not as a level.
		new ElementLevelFilter(7, (short) 1, (short) -1).write(writer);
		final ElementLevelFilter read = new ElementLevelFilter();
		read.read(new ByteReader(writer.getData()));

		assertEquals(7, read.getElementId());
		assertEquals(1, read.getMinLevel());
		assertEquals(-1, read.getMaxLevel());
	}
}
