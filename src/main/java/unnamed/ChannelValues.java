package unnamed;

/**
 * The channel values of a colour being edited (ChannelPanel): one value in 0..1 a channel, by
 * channel index (red, green, blue, alpha for a panel of four channels). A value outside 0..1 is
 * brought back into it.
 */
public class ChannelValues {
    private final float[] values;

    public ChannelValues(final int count) {
        // Every channel starts at 0.
        this.values = new float[count];
    }

    public int getCount() {
        return this.values.length;
    }

    public float getChannel(final int index) {
        return this.values[index];
    }

    public void setChannel(final int index, final float value) {
        // Clamps into 0..1. For example, 1.3 stores 1 and -0.2 stores 0. A NaN comes through
        // Math.min and Math.max unchanged.
        this.values[index] = Math.max(0.0F, Math.min(1.0F, value));
    }
}
