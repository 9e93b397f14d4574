package unnamed;

/**
 * One color of a breed's color table: its position in the table, its red, green and blue
 * channels between 0 and 1, and the shade level it was shifted to.
 */
public class BreedColor {
    private final int index;
    private final float red;
    private final float green;
    private final float blue;
    /**
     * Stays 0 until setScaleLevel is called; it is the only field that changes after construction.
     */
    private byte scaleLevel;

    /**
     * Channels are kept as given; nothing here checks that they lie between 0 and 1.
     */
    public BreedColor(final int index, final float red, final float green, final float blue) {
        this.index = index;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public int getIndex() {
        return this.index;
    }

    public float getRed() {
        return this.red;
    }

    public float getGreen() {
        return this.green;
    }

    public float getBlue() {
        return this.blue;
    }

    public byte getScaleLevel() {
        return this.scaleLevel;
    }

    public void setScaleLevel(final byte scaleLevel) {
        this.scaleLevel = scaleLevel;
    }
}
