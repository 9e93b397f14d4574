/*
 * Delta serializer for ColorData under type id 2. write emits one changed flag, aligns to a byte,
 * then writes five channels in the order red, green, blue, alpha, brightness. read takes the flag
 * and five values in that same order and builds a new ColorData.
 */
package unnamed;

import java.io.IOException;

public class ColorSerializer extends DeltaSerializer<ColorData> {
    /**
     * The single shared instance; the private constructor keeps others from being made.
     */
    public static final ColorSerializer INSTANCE = new ColorSerializer();

    private ColorSerializer() {
    }

    @Override
    protected byte getTypeId() {
        return 2;
    }

    @Override
    protected void write(DataWriter dataWriter, ColorData previous, ColorData next) throws IOException {
        // One flag covers all five channels. If only alpha differs, hasChanged is true and every
        // channel is still written with that flag, so equals must compare all five.
        boolean hasChanged = !this.equals(previous, next);
        dataWriter.writeBoolean(hasChanged);
        dataWriter.alignToByte();
        this.writeValue(dataWriter, hasChanged, previous.red, next.red);
        this.writeValue(dataWriter, hasChanged, previous.green, next.green);
        this.writeValue(dataWriter, hasChanged, previous.blue, next.blue);
        this.writeValue(dataWriter, hasChanged, previous.alpha, next.alpha);
        this.writeValue(dataWriter, hasChanged, previous.brightness, next.brightness);
    }

    @Override
    public ColorData read(ByteReader dataBuff, float quantizationFactor) {
        boolean hasChanged = dataBuff.readBoolean();
        float r = this.readValue(dataBuff, hasChanged, quantizationFactor);
        float g = this.readValue(dataBuff, hasChanged, quantizationFactor);
        float b = this.readValue(dataBuff, hasChanged, quantizationFactor);
        // rr and bb receive the fourth and fifth written values, alpha and brightness; reordering
        // these reads would shift every later channel.
        float rr = this.readValue(dataBuff, hasChanged, quantizationFactor);
        float bb = this.readValue(dataBuff, hasChanged, quantizationFactor);
        return new ColorData(r, g, b, rr, bb);
    }

    @Override
    protected boolean equals(ColorData previous, ColorData next) {
        return previous.red == next.red && previous.green == next.green && previous.blue == next.blue && previous.alpha == next.alpha && previous.brightness == next.brightness;
    }
}
