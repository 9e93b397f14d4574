package unnamed;

/**
 * A floor type whose setup and state have their own classes: S is the configuration read from the
 * setup header, T the decoding state for one mode. The floor steps carry these names here:
 * {@link #synthesize(OverlapBuffer, VorbisMode, Object)} prepares the state for a mode,
 * {@link #decodeCurve} reads a packet's floor, {@link #applyCurve} applies it to the residue; the
 * untyped steps of {@link FloorDecoderBase} hand on to them.
 */
abstract class FloorCodec<S, T> extends FloorDecoderBase {

    /**
     * This narrows the return type to S, so that createState's cast holds for objects this codec
     * read.
     */
    @Override
    abstract S readSetup(VorbisSetup setup, BitReader reader);

    abstract T synthesize(OverlapBuffer buffer, VorbisMode mode, S setup);

    abstract Object decodeCurve(FloorDecoder block, T state, Object previous);

    abstract int applyCurve(FloorDecoder block, T state, Object curve, float[] out);

    @Override
    @SuppressWarnings("unchecked")
    final Object createState(final OverlapBuffer info, final VorbisMode mode, final Object setup) {
        // The cast is unchecked under erasure. The setup must be one this same codec read, paired
        // through FLOOR_DECODERS' index.
        return this.synthesize(info, mode, (S) setup);
    }

    @Override
    @SuppressWarnings("unchecked")
    final Object decode(final FloorDecoder block, final Object state, final Object previous) {
        return this.decodeCurve(block, (T) state, previous);
    }

    @Override
    @SuppressWarnings("unchecked")
    final int synthesize(final FloorDecoder block, final Object state, final Object curve, final float[] out) {
        // Two steps are named synthesize. This one takes a FloorDecoder and applies the curve; the
        // one taking a VorbisMode prepares the state.
        return this.applyCurve(block, (T) state, curve, out);
    }
}
