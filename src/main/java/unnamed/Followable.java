package unnamed;

/**
 * Something with a place in the world that others can follow: world position, altitude and
 * visibility. Its tile is its world position rounded.
 */
public interface Followable {
    float getWorldX();

    float getWorldY();

    float getAltitude();

    boolean isVisible();

    /** Moves the object to a world cell position, its altitude kept. */
    void setWorldPosition(float x, float y);

    /** Moves the object to a world cell position and altitude. */
    void setPosition3D(float x, float y, float altitude);

    default void setWorldPositionAltitude(float x, float y, float altitude) {
        setPosition3D(x, y, altitude);
    }

    /** How far around its position the object spreads, in cells: a single object none. */
    default float getSpread() {
        return 0.0f;
    }

    /** The altitude as a cell altitude: the floor of getAltitude(). */
    default short getAltitudeCode() {
        // Floor, not round: altitudes 2.7 and -0.5 give 2 and -1.
        return (short) MathUtil.floorToInt(getAltitude());
    }

    default int getTileX() {
        // Rounded, unlike the floored altitude, so x 3.6 gives tile 4.
        return MathUtil.roundToInt(getWorldX());
    }

    default int getTileY() {
        return MathUtil.roundToInt(getWorldY());
    }

    /**
     * Cell and tile coordinates are the same here.
     */
    default int getCellX() {
        return getTileX();
    }

    default int getCellY() {
        return getTileY();
    }
}
