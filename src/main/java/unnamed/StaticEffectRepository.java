package unnamed;

import com.bratenor.wakfu.client.binaryStorage.StaticEffectBinaryData;

import org.apache.log4j.Logger;

/**
 * The static effect records, read from binary storage on first demand (StaticEffectLoader) and
 * kept by effect id.
 */
public final class StaticEffectRepository {
    static final Logger LOGGER = Logger.getLogger(StaticEffectRepository.class);

    public static final StaticEffectRepository INSTANCE = new StaticEffectRepository();

    private final StaticEffectLoader loader = new StaticEffectLoader(this);
    private final IntMap<StaticEffectBinaryData> effects = new IntMap<StaticEffectBinaryData>();

    private StaticEffectRepository() {
    }

    /**
     * Null when the storage holds no effect of that id.
     */
    public synchronized StaticEffectBinaryData getEffect(final int effectId) {
        StaticEffectBinaryData effect = this.effects.get(effectId);
        // Only found effects are cached: an id the storage lacks goes to the loader again on every
        // call.
        if (effect == null) {
            effect = this.loader.load(effectId);
            if (effect != null) {
                this.effects.put(effectId, effect);
            }
        }
        return effect;
    }
}
