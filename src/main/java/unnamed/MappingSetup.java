package unnamed;

/**
 * A Vorbis I mapping (type 0) as the setup header gives it and {@link ChannelMixer#readConfig}
 * reads it: its submaps (1 to 16), each with a floor and a residue number, the submap of each
 * channel, and the channel coupling steps (a magnitude and an angle channel each), which the
 * decoder undoes in reverse order.
 */
final class MappingSetup {
    /** A channel number is 8 bits in the identification header, so no stream has more channels. */
    private static final int MAX_CHANNELS = 256;

    final int submapCount;
    /** The submap of each channel; all 0 when the mapping has one submap. */
    final int[] submapOf = new int[MAX_CHANNELS];
    final int[] floorIndex;
    final int[] residueIndex;
    int couplingSteps;
    int[] magnitude = new int[0];
    int[] angle = new int[0];

    /**
     * Floor and residue numbers are kept one per submap, so submapCount must not be negative.
     */
    MappingSetup(final int submapCount) {
        this.submapCount = submapCount;
        this.floorIndex = new int[submapCount];
        this.residueIndex = new int[submapCount];
    }

    /**
     * Replaces both arrays; magnitude[i] and angle[i] are the two channels of step i.
     */
    void allocateCoupling(final int steps) {
        this.couplingSteps = steps;
        this.magnitude = new int[steps];
        this.angle = new int[steps];
    }

    /**
     * Drops what was read, for a mapping the setup rejects.
     */
    void free() {
        // Only the coupling is dropped; the submap, floor and residue arrays keep what was read.
        this.couplingSteps = 0;
        this.magnitude = new int[0];
        this.angle = new int[0];
    }
}
