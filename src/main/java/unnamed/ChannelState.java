package unnamed;

/**
 * A mapping prepared for one mode of the stream (made by {@link ChannelMixer#createState}, one
 * per mode, kept in {@link OverlapBuffer#outputs}): the mapping, the mode, and for each submap its
 * floor and residue decoders with their states for the mode's block size.
 */
final class ChannelState {
    MappingSetup mapping;
    VorbisMode mode;
    /**
     * Indexed by submap, like the decoder arrays beside it.
     */
    Object[] floorStates;
    Object[] residueStates;
    FloorDecoderBase[] floorDecoders;
    ResidueDecoder[] residueDecoders;
}
