package unnamed;

/**
 * A box read back by BinarySerializer, built from its six shorts in the order serializeBounds
 * writes them: min X, min Y, max X, max Y, min Z, max Z.
 */
public class BoundsImpl extends Bounds {

    public BoundsImpl(final short minX, final short minY, final short maxX, final short maxY, final short minZ, final short maxZ) {
        // set takes min then max for each axis, so the constructor's arguments are reordered here.
        this.set(minX, maxX, minY, maxY, minZ, maxZ);
    }
}
