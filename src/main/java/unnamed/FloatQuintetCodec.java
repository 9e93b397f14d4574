/*
 * Encodes a five-float value as a changed flag followed by five floats. Each float is passed, with
 * its previous or reference value, to the inherited readFloat and writeFloat helpers. One shared
 * instance exists, built in the static initializer behind a private constructor.
 */
package unnamed;

import java.io.IOException;

public class FloatQuintetCodec extends Codec<FloatQuintet>
{
    public static final FloatQuintetCodec INSTANCE;
    
    private FloatQuintetCodec() {
        super();
    }
    
    @Override
    protected byte getTypeId() {
        return 4;
    }
    
    @Override
    public FloatQuintet read(final ByteReader byteReader, final float reference) {
        final boolean changed = byteReader.readBoolean();
        // Java evaluates constructor arguments left to right, so the five reads fill first through
        // fifth in the same order that write emits them.
        return new FloatQuintet(readFloat(byteReader, changed, reference), readFloat(byteReader, changed, reference), readFloat(byteReader, changed, reference), readFloat(byteReader, changed, reference), readFloat(byteReader, changed, reference));
    }
    
    @Override
    protected void write(final DataWriter dataWriter, final FloatQuintet value, final FloatQuintet lastValue) throws IOException {
        final boolean changed = !this.equals(value, lastValue);
        dataWriter.writeBoolean(changed);
        dataWriter.alignToByte();
        writeFloat(dataWriter, changed, value.first, lastValue.first);
        writeFloat(dataWriter, changed, value.second, lastValue.second);
        writeFloat(dataWriter, changed, value.third, lastValue.third);
        writeFloat(dataWriter, changed, value.fourth, lastValue.fourth);
        writeFloat(dataWriter, changed, value.fifth, lastValue.fifth);
    }
    
    @Override
    protected boolean equals(final FloatQuintet a, final FloatQuintet b) {
        // Each float is compared with exact ==, so a NaN field always counts as changed, while 0.0
        // against -0.0 counts as unchanged.
        return a.first == b.first && a.second == b.second && a.third == b.third && a.fourth == b.fourth && a.fifth == b.fifth;
    }
    
    static {
        INSTANCE = new FloatQuintetCodec();
    }
}
