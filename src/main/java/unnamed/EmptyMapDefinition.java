/*
 * Provides one shared effect definition whose two ids are -2 and whose parameters, values and
 * properties are the EffectBase empty constants, with the remaining arguments fixed.
 */
package unnamed;

public final class EmptyMapDefinition extends EffectBase
{
    /**
     * Created in the static initializer below, so getInstance returns it once the class is
     * initialized.
     */
    private static EmptyMapDefinition INSTANCE;
    public static final int NO_ID = -2;
    public static final short DEFAULT_SIZE = 72;
    
    public static EmptyMapDefinition getInstance() {
        return EmptyMapDefinition.INSTANCE;
    }
    
    public EmptyMapDefinition() {
        // The first two arguments equal NO_ID.
        super(-2, -2, EffectType.POINT.create(null, (short)0), EffectBase.EMPTY_PARAMS, EffectBase.EMPTY_VALUES, EffectBase.EMPTY_VALUES, EffectBase.EMPTY_VALUES, EffectBase.EMPTY_VALUES, EffectBase.EMPTY_VALUES, EffectBase.EMPTY_VALUES, 0L, null, false, 0, 0.0f, false, false, 0, 0.0f, EffectBase.EMPTY_PROPERTIES, 100.0f, 0.0f, false, false, false, false, 0, Integer.MAX_VALUE, null, (short)(-1), 0.0f, (byte)(-1), true, false, true, false, null, true, true, true, false);
    }
    
    static {
        EmptyMapDefinition.INSTANCE = new EmptyMapDefinition();
    }
}
