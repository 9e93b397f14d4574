package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class RainEmissionRateTest {
    @Test
    void burstsKeepTheirIntervalAndEmitTheRate() {
        final RainEffect rain = new RainEffect();
        rain.spawnInterval = 0.5f;
        // 100 per second with a burst every 0.5 s gives 50 elements per burst. The interval itself
        // is unchanged.
        rain.setEmissionRate(100);
        assertEquals(50.0f, rain.elementCount);
        assertEquals(0.5f, rain.spawnInterval);
    }
}
