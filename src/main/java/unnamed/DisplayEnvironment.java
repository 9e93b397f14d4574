package unnamed;

import java.awt.GraphicsEnvironment;

/**
 * The machine's graphics environment, looked up once.
 */
public final class DisplayEnvironment {
    /**
     * Looked up once, when this class is first initialised, and shared after.
     */
    public static final GraphicsEnvironment GRAPHICS_ENVIRONMENT = GraphicsEnvironment.getLocalGraphicsEnvironment();

    private DisplayEnvironment() {
    }
}
