package unnamed;

/**
 * The technique and parameters entities are drawn with by default.
 */
public final class EffectConstants {
    public static final String TECHNIQUE_NAME = "Default";
    /**
     * The hash is computed once from the name at class load; renaming it changes the id.
     */
    public static final int TECHNIQUE = ResourceIds.computeHash(TECHNIQUE_NAME);
    public static final MetricsSink PARAMETERS = new MetricsSink();

    private EffectConstants() {
    }
}
