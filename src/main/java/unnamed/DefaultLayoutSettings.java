/*
 * Holds one shared EffectBase built from fixed default arguments: a point effect shape, empty
 * parameter arrays everywhere and the default criterion. getInstance hands out that single object.
 */
package unnamed;

public class DefaultLayoutSettings extends EffectBase
{
    private static final DefaultLayoutSettings INSTANCE;
    
    public static DefaultLayoutSettings getInstance() {
        return DefaultLayoutSettings.INSTANCE;
    }
    
    private DefaultLayoutSettings() {
        super(-3, -1, EffectType.POINT.create(null, (short)0), DefaultLayoutSettings.NO_PARAMS, DefaultLayoutSettings.NO_PARAMS, DefaultLayoutSettings.NO_PARAMS, DefaultLayoutSettings.NO_PARAMS, DefaultLayoutSettings.NO_PARAMS, DefaultLayoutSettings.NO_PARAMS, DefaultLayoutSettings.NO_PARAMS, 0L, null, false, 0, 0.0f, false, false, 0, 0.0f, DefaultLayoutSettings.DEFAULT_CRITERION, 100.0f, 0.0f, false, false, false, false, 0, Integer.MAX_VALUE, null, (short)(-1), 0.0f, (byte)(-1), true, false, true, false, null, false, false, false, false);
    }
    
    static {
        // Runs when the class is first initialized. Because the constructor is private, this is
        // the only instance ever created.
        INSTANCE = new DefaultLayoutSettings();
    }
}
