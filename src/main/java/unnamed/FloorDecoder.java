package unnamed;

/**
 * One audio packet of a Vorbis stream being decoded (the format's "block"): the decoder state it
 * belongs to, the packet's bits, its block flag (classIndex: 0 short, 1 long) with the flags of
 * the blocks before (xBits) and after (yBits), the block size (partitionSize), and per channel
 * the buffer the residue, floor, inverse MDCT and window are worked in (residueBuffers). blockEnd
 * is the packet's number, blockOffset its granule position (-1: none), offsetX nonzero on the
 * stream's last packet; {@link OverlapBuffer#appendBlock} reads them.
 */
class FloorDecoder {
    final OverlapBuffer info;
    final BitReader bitReader = new BitReader();
    float[][] residueBuffers = new float[0][];
    int partitionSize;
    int classIndex;
    int xBits;
    int yBits;
    long blockEnd;
    long blockOffset = -1L;
    int offsetX;

    FloorDecoder(final OverlapBuffer info) {
        this.info = info;
    }

    /**
     * Decodes one audio packet into residueBuffers (partitionSize samples a channel, windowed,
     * ready to be overlapped by {@link OverlapBuffer#appendBlock}). Returns 0, or -1 when the
     * packet is not an audio packet or names a mode the setup does not have. The mode number takes
     * ilog(mode count - 1) bits.
     */
    int decode(final ReusableBuffer packet) {
        this.bitReader.setBuffer(packet.data, packet.width, packet.height);
        // An audio packet starts with a 0 bit; header packets start with an odd type byte.
        if (this.bitReader.read(1) != 0) {
            return -1;
        }
        final VorbisSetup setup = this.info.params;
        // With 4 modes, ilog(3) gives 2 bits.
        final int mode = this.bitReader.read(BitMath.ilog(setup.modeCount - 1));
        // A mode number can still reach modeCount when the count is not a power of two: 3 modes
        // read 2 bits and may give 3.
        if (mode < 0 || mode >= setup.modeCount) {
            return -1;
        }
        this.classIndex = setup.modes[mode].left;
        // Only long blocks code the neighbours' flags. For a short block they are zeroed so values
        // from the last packet do not carry over.
        if (this.classIndex != 0) {
            this.xBits = this.bitReader.read(1);
            this.yBits = this.bitReader.read(1);
        } else {
            this.xBits = 0;
            this.yBits = 0;
        }
        // These are copied here for appendBlock, which reads them off this block, not off the
        // packet.
        this.blockEnd = packet.lastUsedTime;
        this.blockOffset = packet.sizeBytes;
        this.offsetX = packet.offsetY;

        this.partitionSize = setup.blockSizes[this.classIndex];
        // Buffers are kept from packet to packet. A new one is made only when the channel count
        // changes or a buffer is shorter than this block; a longer buffer serves a short block as
        // it is.
        if (this.residueBuffers.length != setup.channels) {
            this.residueBuffers = new float[setup.channels][];
        }
        for (int i = 0; i < setup.channels; ++i) {
            if (this.residueBuffers[i] == null || this.residueBuffers[i].length < this.partitionSize) {
                this.residueBuffers[i] = new float[this.partitionSize];
            }
        }
        // outputs is indexed by mode, so it needs at least modeCount entries.
        return ChannelMixer.getInstance().mix(this, this.info.outputs[mode]);
    }
}
