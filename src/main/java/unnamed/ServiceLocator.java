package unnamed;

import org.apache.log4j.Logger;

/**
 * Where the display's shared services are found: the shader manager, and the count of effects
 * drawn before their resources were loaded.
 */
public final class ServiceLocator {
    private static final Logger logger = Logger.getLogger(ServiceLocator.class);
    private static final ServiceLocator INSTANCE = new ServiceLocator();

    private final ShaderManager shaderManager = new ShaderManager();
    private int notLoadedCount;

    private ServiceLocator() {
    }

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public static ShaderManager getShaderManager() {
        return INSTANCE.shaderManager;
    }

    /** An effect was used before its resource was loaded. */
    public void onResourceNotLoaded() {
        ++this.notLoadedCount;
        if (this.notLoadedCount == 1) {
            logger.warn("Effet utilisé avant d'être chargé");
        }
    }

    public int getNotLoadedCount() {
        return this.notLoadedCount;
    }
}
