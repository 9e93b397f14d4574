package unnamed;

/**
 * The light engine: the factory of its lights and the registry that holds them, both set once the
 * light manager starts (AudioManager.initialize).
 */
public final class LightEngine {
    public static final LightEngine instance = new LightEngine();
    public static final Registry registry = new Registry();

    private LightEngine() {
    }

    /**
     * A new light from the registered factory (a plain EffectBuilder before any registration).
     */
    public MovingElement createEffectBuilder() {
        // Read once into a local, so the null test and the create call see the same factory even
        // if register runs in between.
        final PooledInstanceFactory<? extends MovingElement> factory = registry.factory;
        return factory == null ? new EffectBuilder() : factory.create();
    }

    public static final class Registry {
        private PooledInstanceFactory<? extends MovingElement> factory;
        private EffectRegistry effects;

        /**
         * Sets both together; each call replaces the factory and effects of any earlier call.
         */
        public void register(final PooledInstanceFactory<? extends MovingElement> factory, final EffectRegistry effects) {
            this.factory = factory;
            this.effects = effects;
        }

        public EffectRegistry getEffects() {
            return this.effects;
        }
    }
}
