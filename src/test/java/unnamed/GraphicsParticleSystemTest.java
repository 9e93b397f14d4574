/*
 * Tests the weather ParticleSystem's burst timing and quad UV output, and FreeParticleSystem's
 * screen-position flag. Both ParticleSystem tests set up in the same order before calling update:
 * the spawn fields, initialize with the pool size, setBounds, then setContext with a camera over a
 * render context.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bratenor.baseImpl.graphics.isometric.particles.FreeParticleSystem;

import org.junit.jupiter.api.Test;

/**
 * A weather particle system (the rain's and the raindrops' base) emits its elementCount particles
 * each time spawnInterval seconds have passed, into the renderer's pool.
 */
class GraphicsParticleSystemTest {

	@Test
	void aBurstOfElementCountParticlesComesOncePerSpawnInterval() {
		final ParticleSystem system = new ParticleSystem();
		system.elementCount = 3.0f;
		system.spawnInterval = 0.1f;
		system.initialize(16);
		system.setBounds(new BoundingBox(10.0f, -10.0f, 10.0f, -10.0f, 10.0f, -10.0f));
		system.setContext(new Camera(new RenderContext(800.0f, 600.0f)));

		// These calls fit update taking milliseconds. 50 is under the 0.1 s interval, so nothing
		// spawns yet. After 60 more (110 in all), one burst of three is active.
		system.update(50);
		assertEquals(0, system.activeCount);
		system.update(60);
		assertEquals(3, system.activeCount);
	}

	@Test
	void eachCornerOfAQuadTakesItsOwnUAndVFromTheParticle() {
		final ParticleSystem system = new ParticleSystem();
		system.spawnInterval = 0.01f;
		system.initialize(1);
		system.setBounds(new BoundingBox(10.0f, -10.0f, 10.0f, -10.0f, 10.0f, -10.0f));
		system.setContext(new Camera(new RenderContext(800.0f, 600.0f)));
		// The UV bounds go on the pool's single particle before update, so the particle spawned
		// from the pool writes them into the static uvData.
		final WeatherParticle particle = system.particles[0];
		particle.u1 = 0.0f;
		particle.v1 = 0.5f;
		particle.u2 = 0.25f;
		particle.v2 = 1.0f;

		system.update(20);
		assertEquals(1, system.activeCount);
		// The corners take (u1, v1), (u1, v2), (u2, v2) and (u2, v1) in turn.
		final float[] expected = {0.0f, 0.5f, 0.0f, 1.0f, 0.25f, 1.0f, 0.25f, 0.5f};
		assertArrayEquals(expected, java.util.Arrays.copyOf(AbstractParticleRenderer.uvData, 8));
	}

	@Test
	void aFreeSystemHasAScreenPositionOnceBothCoordinatesAreKnown() {
		final FreeParticleSystem system = new FreeParticleSystem(false);
		// A known x alone does not count; hasScreenPosition turns true once setScreenY has also
		// been called.
		system.setScreenX(120);
		assertFalse(system.hasScreenPosition());
		system.setScreenY(80);
		assertTrue(system.hasScreenPosition());
	}
}
