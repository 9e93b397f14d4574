package unnamed;

/**
 * A stored color: red, green, blue and alpha channels between 0 and 1.
 */
public class ColorRgba {
    protected float red;
    protected float green;
    protected float blue;
    protected float alpha;

    public float getRed() {
        return this.red;
    }

    public float getGreen() {
        return this.green;
    }

    public float getBlue() {
        return this.blue;
    }

    public float getAlpha() {
        return this.alpha;
    }

    /**
     * Four floats in the order red, green, blue, alpha, kept as read with no clamping.
     */
    public void readFrom(final BinaryReader reader) {
        this.red = reader.getFloat();
        this.green = reader.getFloat();
        this.blue = reader.getFloat();
        this.alpha = reader.getFloat();
    }
}
