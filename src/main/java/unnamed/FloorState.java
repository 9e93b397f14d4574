package unnamed;

/**
 * A floor 0 prepared for one block size: n output values (half the block), the bark map size,
 * the LSP coefficient count (the floor's order) and the map from each output value to its bark
 * scale position, which {@link FloorCurveCodec#synthesize(OverlapBuffer, VorbisMode, FloorSetup)}
 * fills.
 */
class FloorState {
    final FloorSetup setup;
    final int n;
    final int mapSize;
    final int coefficientCount;
    final int[] linearMap;

    FloorState(final FloorSetup setup, final int n) {
        this.setup = setup;
        this.n = n;
        this.mapSize = setup.barkMapSize;
        this.coefficientCount = setup.order;
        // There is one entry per output value; it is allocated here but filled by FloorCurveCodec.
        this.linearMap = new int[n];
    }
}
