package unnamed;

/**
 * What picks a breed's colour frames in FrameCache: the breed (type id), the tile type, and for
 * the frame, the part frame and the base frame, each frame id with its scale level.
 */
public interface FrameKey {
    int getTypeId();

    byte getTileType();

    int getFrameId();

    byte getScaleLevel();

    int getPartFrameId();

    byte getPartScaleLevel();

    /**
     * The base frame has no scale level of its own, unlike the frame and the part frame.
     */
    int getBaseFrameId();
}
