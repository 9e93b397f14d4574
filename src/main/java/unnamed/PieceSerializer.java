package unnamed;

import java.nio.ByteBuffer;

/**
 * Reads the buildings of a haven world's building bytes ({@link EditableWorld#loadBytes}), one
 * {@link PlacedPiece} after the other, in the layout {@link PlacedPiece} gives.
 */
public final class PieceSerializer {

    private PieceSerializer() {
    }

    /**
     * Reads 24 bytes from the buffer's position and moves past them, in the buffer's own byte
     * order. A buffer with fewer left throws BufferUnderflowException.
     */
    public static Piece readCell(final ByteBuffer buffer) {
        final long uid = buffer.getLong();
        final int typeId = buffer.getInt();
        final short x = buffer.getShort();
        final short y = buffer.getShort();
        final short altitude = buffer.getShort();
        final short width = buffer.getShort();
        final short height = buffer.getShort();
        final boolean flagged = buffer.get() != 0;
        // The byte is a signed index into BuildingState. A value outside its range throws
        // ArrayIndexOutOfBoundsException.
        final BuildingState state = BuildingState.values()[buffer.get()];
        return new PlacedPiece(uid, typeId, x, y, altitude, width, height, flagged, state);
    }
}
