package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The weather conditions read the weather the client shows (the weather over the world and the
 * wind of the weather panel), a negated condition holds where its weather does not, and the
 * negation and terrain survive a write and read.
 */
class GraphicsWeatherConditionsTest {

	/**
	 * UiRegistry keeps the shown weather and wind across tests, so each test resets them to no
	 * weather and no wind.
	 */
	@AfterEach
	void clearWeather() {
		UiRegistry.INSTANCE.setWeather(null);
		UiRegistry.weatherPanel.setWind(0f);
	}

	@Test
	void conditionsFollowTheWeatherShown() {
		final ItemEffect rain = new RainConditionFactory().createEffect();
		final ItemEffect snow = new SnowConditionFactory().createEffect();
		final ItemEffect indoor = new IndoorConditionFactory().createEffect();
		final ItemEffect wind = new WindConditionFactory().createEffect();

		// With no weather shown, indoor holds and rain does not.
		assertTrue(indoor.isValid());
		assertFalse(rain.isValid());

		UiRegistry.INSTANCE.setWeather(Weather.STORM);
		// A storm counts as rain, not as snow, and is not indoor.
		assertTrue(rain.isValid());
		assertFalse(snow.isValid());
		assertFalse(indoor.isValid());

		UiRegistry.INSTANCE.setWeather(Weather.SNOW);
		assertTrue(snow.isValid());
		assertFalse(rain.isValid());

		// A wind of 0 does not hold the condition; a wind of 0.5 does.
		assertFalse(wind.isValid());
		UiRegistry.weatherPanel.setWind(0.5f);
		assertTrue(wind.isValid());
	}

	@Test
	void negationAndTerrainAreWrittenAndReadBack() throws Exception {
		final RainCondition rain = new RainCondition();
		rain.setNegated(true);
		final TerrainCondition terrain = (TerrainCondition) new PlainTerrainConditionFactory().createEffect();

		final DataWriter writer = new DataWriter();
		rain.writeTo(writer);
		terrain.writeTo(writer);
		// Both records go into one stream, so they must be read back in the order they were
		// written.
		writer.flush();

		final ByteReader reader = ByteReader.of(writer.getData());
		final RainCondition readRain = new RainCondition();
		readRain.readFrom(reader);
		final TerrainCondition readTerrain = new TerrainCondition();
		readTerrain.readFrom(reader);

		// Negated rain holds while no weather is shown and fails once rain is shown.
		assertTrue(readRain.isValid());
		UiRegistry.INSTANCE.setWeather(Weather.RAIN);
		assertFalse(readRain.isValid());
		assertEquals(TerrainType.PLAIN, readTerrain.getTerrainType());
		assertTrue(readTerrain.isValid());
		// Nothing is left unread, so each readFrom takes exactly what its writeTo wrote.
		assertEquals(0, reader.available());
	}
}
