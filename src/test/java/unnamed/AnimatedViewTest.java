package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class AnimatedViewTest {

	/**
	 * The anonymous view has no frames; the tests only check the names and fields that applyAnim,
	 * setColor and reset set.
	 */
	private static AnimObject view() {
		return new AnimObject() {
			@Override
			public FunctionLibrary[] getAnimFrames() {
				return new FunctionLibrary[0];
			}
		};
	}

	@Test
	void animationNamesFollowTheTransitionRules() {
		AnimObject view = view();
		view.applyAnim((byte) 5, false, TransMode.NORMAL, Direction.SOUTH);
		assertEquals("AnimStatique_5", view.getCurrentAnimation());
		assertEquals(Direction.SOUTH, view.currentDirection);

		// The view now differs from the requested animation (3 against 5). Without the transition
		// flag the name is "AnimTrans_5". With it, the name is "AnimTrans_3_5", from the old
		// animation to the new one.
		view.currentAnim = 3;
		view.applyAnim((byte) 5, false, TransMode.NORMAL, Direction.SOUTH);
		assertEquals("AnimTrans_5", view.getCurrentAnimation());

		view.applyAnim((byte) 5, true, TransMode.NORMAL, Direction.SOUTH);
		assertEquals("AnimTrans_3_5", view.getCurrentAnimation());

		// When the animation is unchanged, only the direction moves, and the static name stays.
		view.currentAnim = 5;
		view.applyAnim((byte) 5, false, TransMode.NORMAL, Direction.WEST);
		assertEquals("AnimStatique_5", view.getCurrentAnimation());
		assertEquals(Direction.WEST, view.currentDirection);

		view.applyAnim((byte) 5, false, TransMode.FORCE_NO_TRANS, Direction.WEST);
		assertEquals("AnimStatique_5", view.getCurrentAnimation());

		// While a transition is already running, the same request leaves it playing.
		view.playAnimation("AnimTrans_5");
		view.applyAnimation();
		view.applyAnim((byte) 5, false, TransMode.NORMAL, Direction.WEST);
		assertEquals("AnimTrans_5", view.getCurrentAnimation(), "nothing changed: the running animation goes on");
	}

	@Test
	void colourIsStoredBlueGreenRedAlphaAndQualityWraps() {
		AnimObject view = view();
		view.setColor(0x336699CC);
		// Bytes 33 66 99 CC are stored reversed in the first three slots, with alpha last: {0x99,
		// 0x66, 0x33, 0xCC} / 255.
		assertArrayEquals(new float[] {0x99 / 255f, 0x66 / 255f, 0x33 / 255f, 0xCC / 255f}, view.rgba, 1e-6f);
		assertEquals(0xCC / 255f, view.currentAlpha, 1e-6f);

		view.setShortValue((short) 300);
		// 300 does not fit a byte and wraps to 300 - 256 = 44.
		assertEquals((byte) 44, view.getQuality());
		view.setByteValue((byte) -3);
		assertEquals((byte) -3, view.getQuality());
	}

	@Test
	void resetClearsTheViewForItsPool() {
		AnimObject view = view();
		view.setLayer(4);
		view.setLocked(true);
		view.setColor(0x00000080);
		view.applyAnim((byte) 2, false, TransMode.NORMAL, Direction.NORTH);
		view.reset();
		assertEquals(0, view.getLevel());
		assertFalse(view.getLocked());
		assertNull(view.getSlotItem());
		assertEquals(AnimObject.UNSET_SHORT, view.currentAnim);
		assertEquals(1.0f, view.currentAlpha, 0f);
		assertEquals("AnimStatique", view.getCurrentAnimation());
		view.release();
	}
}
