package unnamed;

/**
 * How strongly a world item (MapItem) lights the cells round it. LightingManager scales the
 * intensity by its gamma into the level of the colour table it lays on the light grid; NONE
 * gives no table.
 */
public enum LightLevel {
    /**
     * The intensity, not the ordinal, is what gets scaled; NONE's 0 yields no table.
     */
    NONE(0),
    DIM(4),
    MEDIUM(7),
    BRIGHT(10);

    private final int intensity;

    LightLevel(final int intensity) {
        this.intensity = intensity;
    }

    public int getIntensity() {
        return this.intensity;
    }
}
