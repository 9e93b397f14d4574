package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.jupiter.api.Test;

/**
 * Rules of the world lighting: a light map gives the layer of a cell at a height and follows the
 * day/night scale and shift; a dynamic light adds its colour with a linear falloff to its range
 * and fades out over its shutdown.
 */
class GraphicsLightingTest {

	/** A map at world cell (36, 18) whose cell (1, 0) has two layers, at altitudes 0 and 10. */
	private static LightMap twoLayerMap() {
		// Header of two little-endian ints (column, row), then one layer-count byte per cell, then
		// room for cell 1's layers: 6 bytes for the ground and 9 for the upper floor, with one
		// spare byte left at zero.
		final int cells = LightMap.SIZE * LightMap.SIZE;
		final ByteBuffer buffer = ByteBuffer.allocate(8 + cells + 2 * 8).order(ByteOrder.LITTLE_ENDIAN);
		buffer.putInt(36).putInt(18);
		for (int cell = 0; cell < cells; ++cell) {
			if (cell != 1) {
				buffer.put((byte) 0);
				continue;
			}
			// Cell 1 is the second cell of the first row, so it is world cell (37, 18).
			buffer.put((byte) 2);
			// ground: multiply 128 (1.0), no add colour
			buffer.putShort((short) 0).put((byte) 128).put((byte) 128).put((byte) 128).put((byte) 0);
			// upper floor: multiply 64 (0.5), then an add colour of 255 red (1.0)
			buffer.putShort((short) 10).put((byte) 64).put((byte) 64).put((byte) 64).put((byte) 1);
			buffer.put((byte) 255).put((byte) 0).put((byte) 0);
		}
		final LightMap map = new LightMap();
		map.load(ByteReader.wrap(buffer.array()));
		return map;
	}

	@Test
	void aLightMapGivesTheHighestLayerAtOrBelowTheHeight() {
		final LightMap map = twoLayerMap();
		assertEquals(36, map.column);
		assertEquals(18, map.row);

		// Height 5 lies between the layers at 0 and 10, so the ground answers. Multiply 128 reads
		// as 1.0, and a zero add flag gives no add colour.
		final LightSample ground = map.sample(37, 18, 5);
		assertArrayEquals(new float[] {1.0f, 1.0f, 1.0f}, ground.getMultiplyColor(), 1e-6f);
		assertNull(ground.getAddColor());

		// Height 12 is above 10, so the upper layer answers: multiply 64 gives 0.5 and the add
		// byte 255 gives 1.0.
		final LightSample upper = map.sample(37, 18, 12);
		assertArrayEquals(new float[] {0.5f, 0.5f, 0.5f}, upper.getMultiplyColor(), 1e-6f);
		assertArrayEquals(new float[] {1.0f, 0.0f, 0.0f}, upper.getAddColor(), 1e-6f);

		// below every layer: the lowest one; a cell without layers or out of the map: nothing
		assertSame(ground, map.sample(37, 18, -3));
		assertNull(map.sample(36, 18, 0));
		// Column 36 + SIZE is the first column past the map.
		assertNull(map.sample(36 + LightMap.SIZE, 18, 0));
	}

	@Test
	void theMapScaleMultipliesAndTheShiftAddsToTheMultiplyColour() {
		final LightMap map = twoLayerMap();
		// Multiply colour of the upper layer is 0.5 x 0.5 + 0.25 = 0.5; its add colour is 1.0 x
		// 0.5 = 0.5.
		map.scale(0.5f);
		map.shift(0.25f);
		// Height 10 exactly picks the upper layer, since a layer at the height counts.
		final LightSample upper = map.sample(37, 18, 10);
		assertArrayEquals(new float[] {0.5f, 0.5f, 0.5f}, upper.getMultiplyColor(), 1e-6f);
		// the add colour only follows the scale
		assertArrayEquals(new float[] {0.5f, 0.0f, 0.0f}, upper.getAddColor(), 1e-6f);
	}

	@Test
	void aDynamicLightFallsOffToItsRangeAndFadesOverItsShutdown() {
		final EffectBuilder light = new EffectBuilder();
		light.setPosition(10.0f, 0.0f, 0.0f);
		light.setColor(1.0f, 0.5f, 0.0f);
		// The scale is the range. At distance 2 the light gives 1 - 2/4 = 0.5 of its colour; at
		// distance 4 it gives nothing.
		light.setScale(4.0f);

		final float[] color = new float[3];
		light.applyTo(12.0f, 0.0f, 0.0f, color, 1.0f);
		// half-way to the range: half the colour
		assertArrayEquals(new float[] {0.5f, 0.25f, 0.0f}, color, 1e-6f);

		final float[] outOfRange = new float[3];
		light.applyTo(14.0f, 0.0f, 0.0f, outOfRange, 1.0f);
		assertArrayEquals(new float[3], outOfRange, 1e-6f);

		light.shutdown(200);
		// Half of the 200 shutdown has passed, so even at distance 0 only half the colour comes.
		light.update(100);
		final float[] fading = new float[3];
		light.applyTo(10.0f, 0.0f, 0.0f, fading, 1.0f);
		assertArrayEquals(new float[] {0.5f, 0.25f, 0.0f}, fading, 1e-6f);

		// Once disabled, the light adds nothing, even at its own position.
		light.setEnabled(false);
		final float[] disabled = new float[3];
		light.applyTo(10.0f, 0.0f, 0.0f, disabled, 1.0f);
		assertArrayEquals(new float[3], disabled, 1e-6f);
	}
}
