package unnamed;

import java.awt.GraphicsEnvironment;

/**
 * The graphics environment of the machine (its screens).
 */
public class GraphicsEnvironmentHolder {
    public static final GraphicsEnvironment graphicsEnvironment = GraphicsEnvironment.getLocalGraphicsEnvironment();
}
