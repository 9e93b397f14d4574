package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Hands out the ids of the textures the program makes itself (rendered or blank textures), below
 * the ids of the texture files.
 */
public final class GraphicsContext {
    /**
     * Ids start at -1 and go down: -1, -2, -3, each given once.
     */
    private static final AtomicLong nextId = new AtomicLong(-1L);

    private GraphicsContext() {
    }

    /** A new id, never given before. */
    public static long getCurrent() {
        return nextId.getAndDecrement();
    }
}
