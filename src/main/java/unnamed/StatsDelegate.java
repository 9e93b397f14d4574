package unnamed;

/**
 * The values StatsProxy hands on: skin, scale, opacity, layer, speed and a value range.
 */
public interface StatsDelegate {
    SkinData getSkin();

    float getScale();

    float getOpacity();

    int getLayer();

    float getSpeed();

    int getMaxValue();

    int getMinValue();
}
