package unnamed;

/**
 * A Vorbis I floor type, as the setup, the mapping and the packet decoding use it. The position in
 * {@link #FLOOR_DECODERS} is the floor type number of the setup header: 0 is the LSP floor
 * ({@link FloorCurveCodec}), 1 the piecewise line floor ({@link FloorLineCodec}).
 * <p>
 * For one floor, in order: {@link #readSetup} reads its configuration from the setup header,
 * {@link #createState} prepares it for one mode (the block size), then for each audio packet
 * {@link #decode} reads the channel's floor data (null: the channel is unused in this packet) and
 * {@link #synthesize} multiplies the channel's residue by the floor curve.
 */
abstract class FloorDecoderBase {

    /**
     * The array order is the floor type number, so a new type can only be appended, never
     * inserted.
     */
    static final FloorDecoderBase[] FLOOR_DECODERS = {
        new FloorCurveCodec(), new FloorLineCodec()
    };

    /**
     * Frees a floor configuration read by the setup: the holder's index is its floor type and its
     * value the configuration; null (a floor not read) is skipped.
     */
    static void releaseByType(final IndexedValue2 holder) {
        // A setup rejected part way leaves the floors after the failing one unread.
        if (holder == null) {
            return;
        }
        // holder.index must be 0 or 1; any other index throws ArrayIndexOutOfBoundsException.
        FLOOR_DECODERS[holder.index].release(holder.value);
    }

    /**
     * The floor configuration read from the setup header, or null when a field is out of range.
     */
    abstract Object readSetup(VorbisSetup setup, BitReader reader);

    /**
     * Frees a configuration returned by this type's readSetup; FloorLineCodec ignores anything
     * else, including null.
     */
    abstract void release(Object setup);

    /**
     * The floor's decoding state for one mode (its block size) of the stream.
     */
    abstract Object createState(OverlapBuffer info, VorbisMode mode, Object setup);

    /**
     * Reads one channel's floor from the packet; null when the floor is unused (the channel is
     * silent in this packet). previous is the value this call returned for the last packet, which
     * may be reused.
     */
    abstract Object decode(FloorDecoder block, Object state, Object previous);

    /**
     * Multiplies out (the channel's residue, half a block long) by the floor curve that decode
     * returned; an unused floor (null) zeroes it. Returns 1 when a curve was applied, else 0.
     */
    abstract int synthesize(FloorDecoder block, Object state, Object curve, float[] out);
}
