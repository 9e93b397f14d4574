package unnamed;

/**
 * The effect technique and parameters an element's shadow sprite is drawn with (the default ones
 * entities are drawn with, {@link EffectConstants}), and the technique of the default effect that
 * draws shadows itself: while the effect has it, the sprite stays hidden.
 */
public final class SpriteConstants {
    /**
     * PARAM_X and PARAM_Y alias the default entity effect's technique and parameters.
     */
    public static final int PARAM_X = EffectConstants.TECHNIQUE;
    public static final MetricsSink PARAM_Y = EffectConstants.PARAMETERS;
    public static final String SHADOW_TECHNIQUE_NAME = "Shadow";
    /**
     * Hash of the technique name; the sprite stays hidden while the effect has this technique.
     */
    public static final int PARAM_ACTIVE = ResourceIds.computeHash(SHADOW_TECHNIQUE_NAME);

    private SpriteConstants() {
    }
}
