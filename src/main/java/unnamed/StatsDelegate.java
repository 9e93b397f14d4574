package unnamed;

/**
 * The values StatsProxy hands on: skin, scale, opacity, layer, speed and a value range.
 * A plain StatsDelegate is the neutral set the sound manager installs at start: no skin,
 * scale, opacity and speed of one, layer zero and a range without bounds.
 */
public class StatsDelegate {
    /**
     * Null means no skin; callers must allow it.
     */
    public SkinData getSkin() {
        return null;
    }

    public float getScale() {
        return 1.0f;
    }

    public float getOpacity() {
        return 1.0f;
    }

    public int getLayer() {
        return 0;
    }

    public float getSpeed() {
        return 1.0f;
    }

    /**
     * Min and max are the int bounds, so every int value lies in range.
     */
    public int getMaxValue() {
        return Integer.MAX_VALUE;
    }

    public int getMinValue() {
        return Integer.MIN_VALUE;
    }
}
