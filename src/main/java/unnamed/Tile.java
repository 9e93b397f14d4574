package unnamed;

/**
 * The colors of one breed look: the primary (row), secondary (column) and tertiary (side) color
 * tables, keyed by position (a byte index reads as unsigned, 0 to 255), with the default index and shade factor of the first two and the
 * default index of the third.
 */
public class Tile {
    private final byte defaultPrimaryIndex;
    private final byte defaultPrimaryFactor;
    private final byte defaultSecondaryIndex;
    private final byte defaultSecondaryFactor;
    private final byte defaultTertiaryIndex;
    private final IntMap<BreedColor> primaryColors;
    private final IntMap<BreedColor> secondaryColors;
    private final IntMap<BreedColor> tertiaryColors;

    /**
     * The tables are kept as given, not copied: later changes to them show through.
     */
    public Tile(final byte defaultPrimaryIndex, final byte defaultPrimaryFactor, final byte defaultSecondaryIndex, final byte defaultSecondaryFactor, final byte defaultTertiaryIndex, final IntMap<BreedColor> primaryColors, final IntMap<BreedColor> secondaryColors, final IntMap<BreedColor> tertiaryColors) {
        this.defaultPrimaryIndex = defaultPrimaryIndex;
        this.defaultPrimaryFactor = defaultPrimaryFactor;
        this.defaultSecondaryIndex = defaultSecondaryIndex;
        this.defaultSecondaryFactor = defaultSecondaryFactor;
        this.defaultTertiaryIndex = defaultTertiaryIndex;
        this.primaryColors = primaryColors;
        this.secondaryColors = secondaryColors;
        this.tertiaryColors = tertiaryColors;
    }

    public BreedColor getFrame(final byte index) {
        // & 0xFF lets index bytes above 127 (negative as a byte) find their entries: (byte) -1
        // looks up 255.
        return this.primaryColors.get(index & 0xFF);
    }

    public BreedColor getPartFrame(final byte index) {
        return this.secondaryColors.get(index & 0xFF);
    }

    public BreedColor getBaseFrame(final byte index) {
        return this.tertiaryColors.get(index & 0xFF);
    }

    public BreedColor[] getRowFrames() {
        return toArray(this.primaryColors);
    }

    public BreedColor[] getColumnFrames() {
        return toArray(this.secondaryColors);
    }

    public BreedColor[] getSideFrames() {
        return toArray(this.tertiaryColors);
    }

    /**
     * Returned raw: a default index above 127 comes back negative.
     */
    public byte getBoundsAFirst() {
        return this.defaultPrimaryIndex;
    }

    public byte getBoundsASecond() {
        // The primary shade factor, returned raw like the index.
        return this.defaultPrimaryFactor;
    }

    public byte getBoundsBFirst() {
        return this.defaultSecondaryIndex;
    }

    public byte getBoundsBSecond() {
        return this.defaultSecondaryFactor;
    }

    /**
     * The tertiary default index; the tertiary table has no shade factor.
     */
    public byte getCornerType() {
        return this.defaultTertiaryIndex;
    }

    /**
     * True when the primary table holds at least one color.
     */
    public boolean hasFirstFlag() {
        return this.primaryColors.size() > 0;
    }

    public boolean hasSecondFlag() {
        return this.secondaryColors.size() > 0;
    }

    public boolean hasThirdFlag() {
        return this.tertiaryColors.size() > 0;
    }

    /**
     * The colors in position order; the tables are keyed 0 to size - 1.
     */
    private static BreedColor[] toArray(final IntMap<BreedColor> colors) {
        // Positions 0 to size - 1 are read; keys at or above size are left out of the array.
        final BreedColor[] frames = new BreedColor[colors.size()];
        for (int i = 0; i < frames.length; ++i) {
            frames[i] = colors.get(i);
        }
        return frames;
    }
}
