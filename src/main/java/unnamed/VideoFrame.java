package unnamed;

import java.nio.ByteBuffer;

/**
 * The picture of the video cinematic that plays, published as "video" while its dialog is open:
 * the video widget draws into it. The stand-in player decodes no picture, so it stays empty.
 */
public class VideoFrame {
    /**
     * Zero capacity: getFrame always returns this same empty buffer.
     */
    private final ByteBuffer frame = ByteBuffer.allocate(0);

    public ByteBuffer getFrame() {
        return this.frame;
    }
}
