package unnamed;

/**
 * The color tables of one breed look (key): the primary, secondary and tertiary colors, and the
 * default index and shade factor of each.
 */
public class BreedColorEntry {
    protected byte key;
    protected byte defaultPrimaryIndex;
    protected byte defaultPrimaryFactor;
    protected byte defaultSecondaryIndex;
    protected byte defaultSecondaryFactor;
    protected byte defaultTertiaryIndex;
    protected ColorRgba[] primaryColors;
    protected ColorRgba[] secondaryColors;
    protected ColorRgba[] tertiaryColors;

    public byte getKey() {
        return this.key;
    }

    public byte getDefaultPrimaryIndex() {
        return this.defaultPrimaryIndex;
    }

    public byte getDefaultPrimaryFactor() {
        return this.defaultPrimaryFactor;
    }

    public byte getDefaultSecondaryIndex() {
        return this.defaultSecondaryIndex;
    }

    public byte getDefaultSecondaryFactor() {
        return this.defaultSecondaryFactor;
    }

    public byte getDefaultTertiaryIndex() {
        return this.defaultTertiaryIndex;
    }

    public ColorRgba[] getPrimaryColors() {
        return this.primaryColors;
    }

    public ColorRgba[] getSecondaryColors() {
        return this.secondaryColors;
    }

    public ColorRgba[] getTertiaryColors() {
        return this.tertiaryColors;
    }

    public void readFrom(final BinaryReader reader) {
        // Six single bytes in this fixed order, then the three colour arrays; the order must match
        // the data.
        this.key = reader.get();
        this.defaultPrimaryIndex = reader.get();
        this.defaultPrimaryFactor = reader.get();
        this.defaultSecondaryIndex = reader.get();
        this.defaultSecondaryFactor = reader.get();
        this.defaultTertiaryIndex = reader.get();
        this.primaryColors = readColors(reader);
        this.secondaryColors = readColors(reader);
        this.tertiaryColors = readColors(reader);
    }

    private static ColorRgba[] readColors(final BinaryReader reader) {
        // Each array starts with its int length. A length of 0 gives an empty array, and a
        // negative one throws NegativeArraySizeException.
        final ColorRgba[] colors = new ColorRgba[reader.getInt()];
        for (int i = 0; i < colors.length; ++i) {
            colors[i] = new ColorRgba();
            // Each colour reads its own fields, so the reader advances by one full colour per
            // entry.
            colors[i].readFrom(reader);
        }
        return colors;
    }
}
