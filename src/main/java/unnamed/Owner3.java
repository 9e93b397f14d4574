package unnamed;

/**
 * Something with a place in the world that others can follow: world position, altitude and
 * visibility. Its tile is its world position rounded.
 */
public interface Owner3 {
    float getWorldX();

    float getWorldY();

    float getAltitude();

    boolean isVisible();

    default int getTileX() {
        return MathUtil.roundToInt(getWorldX());
    }

    default int getTileY() {
        return MathUtil.roundToInt(getWorldY());
    }

    default int getCellX() {
        return getTileX();
    }

    default int getCellY() {
        return getTileY();
    }
}
