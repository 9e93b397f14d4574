package unnamed;

import java.io.IOException;

/**
 * Serialises five floats as one leading "changed" flag followed by five per-field values, each
 * relative to a reference.
 */
public class FloatQuintetCodec extends Codec<FloatQuintet>
{
    public static final FloatQuintetCodec INSTANCE;
    
    private FloatQuintetCodec() {
        super();
    }
    
    @Override
    protected byte getTypeId() {
        // Type tag 4 identifies this codec and must stay unique among the codecs.
        return 4;
    }
    
    @Override
    public FloatQuintet read(final ByteReader byteReader, final float reference) {
        // The reader and writer must agree on the order: the flag, then the five fields in
        // first-to-fifth order. The writer byte-aligns after the flag, so the reader has to handle
        // that alignment as well.
        final boolean changed = byteReader.readBoolean();
        return new FloatQuintet(readFloat(byteReader, changed, reference), readFloat(byteReader, changed, reference), readFloat(byteReader, changed, reference), readFloat(byteReader, changed, reference), readFloat(byteReader, changed, reference));
    }
    
    @Override
    protected void write(final DataWriter dataWriter, final FloatQuintet floatQuintet, final FloatQuintet floatQuintet2) throws IOException {
        // Comparison uses ==, so NaN never counts as equal, and 0.0 and -0.0 do.
        final boolean changed = !this.equals(floatQuintet, floatQuintet2);
        dataWriter.writeBoolean(changed);
        dataWriter.alignToByte();
        writeFloat(dataWriter, changed, floatQuintet.first, floatQuintet2.first);
        writeFloat(dataWriter, changed, floatQuintet.second, floatQuintet2.second);
        writeFloat(dataWriter, changed, floatQuintet.third, floatQuintet2.third);
        writeFloat(dataWriter, changed, floatQuintet.fourth, floatQuintet2.fourth);
        writeFloat(dataWriter, changed, floatQuintet.fifth, floatQuintet2.fifth);
    }
    
    @Override
    protected boolean equals(final FloatQuintet floatQuintet, final FloatQuintet floatQuintet2) {
        return floatQuintet.first == floatQuintet2.first && floatQuintet.second == floatQuintet2.second && floatQuintet.third == floatQuintet2.third && floatQuintet.fourth == floatQuintet2.fourth && floatQuintet.fifth == floatQuintet2.fifth;
    }
    
    static {
        INSTANCE = new FloatQuintetCodec();
    }
}
