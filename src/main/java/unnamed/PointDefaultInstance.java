/*
 * An effect definition with a single shared instance. The static block creates it when the class
 * loads, and getInstance always returns it. The private constructor passes fixed arguments,
 * including a new POINT effect, to StaticEffectDefinition.
 */
package unnamed;

public final class PointDefaultInstance extends StaticEffectDefinition
{
    private static final PointDefaultInstance INSTANCE;
    
    public static PointDefaultInstance getInstance() {
        return PointDefaultInstance.INSTANCE;
    }
    
    private PointDefaultInstance() {
        super(-10, -1, EffectType.POINT.newInstance(null, (short)0), EMPTY_VALUES, EMPTY_VALUES, EMPTY_VALUES, EMPTY_VALUES, EMPTY_VALUES, EMPTY_VALUES, EMPTY_VALUES, 0L, null, false, DEFAULT_VALUE, 100.0f, 0.0f, false, false, false, false, 0, Integer.MAX_VALUE, null, (short)(-1), 0.0f, (byte)(-1), false, false, false, false, false, null, false, false, false);
    }
    
    static {
        INSTANCE = new PointDefaultInstance();
    }
}
