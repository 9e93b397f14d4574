package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;

/**
 * The rules core brings in with its controllers, collect limits and weather: what each changes on
 * its target.
 */
class CoreEffectsAndLimitsTest {

    /** A controller input of a fixed value. */
    private static Factor<RgbPalette, Float> constant(final RgbPalette source, final float value) {
        // Every accessor answers the same fixed value and update does nothing, so compute sees a
        // constant on every tick.
        return new Factor<RgbPalette, Float>(source) {
            @Override
            protected Float getValue() {
                return value;
            }

            @Override
            public float floatValue() {
                return value;
            }

            @Override
            public int intValue() {
                return (int) value;
            }

            @Override
            public String stringValue() {
                return String.valueOf(value);
            }

            @Override
            public void update(final int dt) {
            }
        };
    }

    @Test
    void scaledControllerStartsAtItsEffectsResetValuesAndTakesItsLayersWhileActive() {
        // Three cells, and the controller's id is 3; each cell starts at the reset value 1.0.
        final RgbPalette palette = new RgbPalette(3);
        final ScaledController controller = palette.createInstance();
        assertEquals(3, controller.getId());
        for (int i = 0; i < 3; i++)
            assertEquals(1.0f, controller.getPrimaryCell(i).floatValue());

        // Layers match cells by position: layer i sets primary cell i.
        controller.setLayers(new Factor[] {constant(palette, 0.5f), constant(palette, 0.25f), constant(palette, 0f)});
        // With the active value at 0 the layers are not taken, so cell 0 keeps its reset value
        // 1.0.
        controller.setActiveValue(constant(palette, 0f));
        controller.compute();
        assertEquals(1.0f, controller.getPrimaryCell(0).floatValue());

        controller.setActiveValue(constant(palette, 1f));
        controller.compute();
        assertEquals(0.5f, controller.getPrimaryCell(0).floatValue());
        assertEquals(0.25f, controller.getPrimaryCell(1).floatValue());
        assertEquals(0f, controller.getPrimaryCell(2).floatValue());
    }

    @Test
    void collectInventoryTakesOnlyWhatItsLimitsLeft() {
        // Limits allow 5 of item 100 and nothing of any other item.
        final CollectParameter limits = new CollectParameter(0, 0, (short) 10, false, 0);
        limits.addItem(100, 5);
        final MapDataLoader2 inventory = new MapDataLoader2(limits);

        assertTrue(inventory.tryAddItem(100, 3));
        // 3 held of a limit of 5 leaves 2, so asking for 4 gives only 2.
        assertEquals(2, inventory.getAddable(100, 4));
        // Adding 3 more would pass the limit, so nothing is added.
        assertFalse(inventory.tryAddItem(100, 3));
        assertFalse(inventory.tryAddItem(200, 1));
        assertFalse(inventory.isFull());
        assertTrue(inventory.tryAddItem(100, 2));
        assertTrue(inventory.isFull());

        // 14 bytes: a leading int, a short, then item 100 with count 1 as two ints.
        final ByteBuffer data = ByteBuffer.allocate(4 + 2 + 8);
        data.putInt(3).putShort((short) 1).putInt(100).putInt(1);
        inventory.loadData(data.array());
        // Loading replaces the 5 held with 1 rather than adding to them, so the inventory is no
        // longer full.
        assertEquals(1, inventory.getCount(100));
        assertFalse(inventory.isFull());
    }

    @Test
    void readingTrendFollowsHumidityWindAndTemperature() {
        final Reading reading = new Reading();
        final float[] wind = {0f, 0f};
        // Between this call and the next only the sixth argument changes: 0.1 gives SUNNY, 0.5
        // gives RAIN.
        reading.updateWeather(20f, 10f, 30f, 0f, wind, 0.1f, -1, 0f, 0f, 0f);
        assertEquals(Weather.SUNNY, reading.getTrend());
        reading.updateWeather(20f, 10f, 30f, 0f, wind, 0.5f, -1, 0f, 0f, 0f);
        assertEquals(Weather.RAIN, reading.getTrend());
        // The same 0.5 with temperatures below zero gives SNOW instead of RAIN.
        reading.updateWeather(-5f, -10f, 0f, 0f, wind, 0.5f, -1, 0f, 0f, 0f);
        assertEquals(Weather.SNOW, reading.getTrend());
        // 0.9 in the sixth argument with 0.8 in the ninth gives STORM.
        reading.updateWeather(20f, 10f, 30f, 0f, wind, 0.9f, -1, 0f, 0.8f, 0f);
        assertEquals(Weather.STORM, reading.getTrend());
        assertEquals(0.5f, reading.getRatio());
    }
}
