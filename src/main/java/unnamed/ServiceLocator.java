package unnamed;

import org.apache.log4j.Logger;

/**
 * Where the display's shared services are found: the shader manager, the running effects (by
 * id) and the count of effects drawn before their resources were loaded.
 */
public final class ServiceLocator {
    private static final Logger logger = Logger.getLogger(ServiceLocator.class);
    private static final ServiceLocator INSTANCE = new ServiceLocator();

    private final ShaderManager shaderManager = new ShaderManager();
    private final IntMap<VisualEffect> effects = new IntMap<>();
    /**
     * Counts from start and is never reset.
     */
    private int notLoadedCount;

    private ServiceLocator() {
    }

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public static ServiceLocator get() {
        return getInstance();
    }

    public static ShaderManager getShaderManager() {
        return INSTANCE.shaderManager;
    }

    /** Same as getShaderManager. */
    public static ShaderManager getServices() {
        return getShaderManager();
    }

    /** An effect was used before its resource was loaded. */
    public void onResourceNotLoaded() {
        ++this.notLoadedCount;
        // Only the first miss is logged, however many follow.
        if (this.notLoadedCount == 1) {
            logger.warn("Effet utilisé avant d'être chargé");
        }
    }

    public int getNotLoadedCount() {
        return this.notLoadedCount;
    }

    /** Keeps a running effect under its id, in place of any effect kept under that id. */
    public void add(final VisualEffect effect) {
        // The effect replaced here is not cleared, unlike in handleEffect.
        this.effects.put(effect.getId(), effect);
    }

    /** Drops a running effect, if it is the one kept under its id. */
    public void remove(final VisualEffect effect) {
        // Identity check: removing an old effect must not drop a newer one kept under the same id.
        if (effect != null && this.effects.get(effect.getId()) == effect) {
            this.effects.remove(effect.getId());
        }
    }

    /**
     * Keeps an effect under the given id, in place of the effect kept there before. A different
     * effect it replaces is cleared, as one dropped from the locator; a null effect drops the id.
     */
    public void handleEffect(final int id, final VisualEffect effect) {
        if (effect == null) {
            // A null drops the id without clearing the effect that was kept there.
            this.removeEffect(id);
            return;
        }
        final VisualEffect previous = this.effects.put(id, effect);
        // Passing the same effect again does not clear it; a replaced one is cleared only after it
        // has left the map.
        if (previous != null && previous != effect) {
            previous.clear();
        }
    }

    /** Drops the effect kept under this id. */
    public void removeEffect(final int id) {
        // The removed effect is not cleared.
        this.effects.remove(id);
    }
}
