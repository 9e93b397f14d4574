/*
 * Effect for a point-shaped area, exposed as a shared singleton and through factory methods that
 * build variants. All instances pass the same constant values to EffectBase except three: the
 * once-for-all-targets flag, the filled flag and the attack direction. The singleton uses false,
 * true and an empty direction.
 */
package unnamed;

public class PointEffectArea extends EffectBase {

    public static final PointEffectArea INSTANCE;
    private static final boolean DEFAULT_ONCE_FOR_ALL_TARGETS = false;
    private static final boolean DEFAULT_IS_FILLED = true;

    public static PointEffectArea getInstance() {
        return PointEffectArea.INSTANCE;
    }

    private PointEffectArea() {
        // These literals match DEFAULT_ONCE_FOR_ALL_TARGETS and DEFAULT_IS_FILLED.
        this(false, true, EffectBase.EMPTY_FLOAT_ARRAY);
    }

    private PointEffectArea(final boolean onceForAllTargets, final boolean isFilled, final float[] attackDirection) {
        // The area comes from EffectType.POINT.createArea with null and zero; only the three
        // parameters vary between instances.
        super(-9, -1, EffectType.POINT.createArea(null, (short)0), EffectBase.EMPTY_INT_ARRAY, EffectBase.EMPTY_INT_ARRAY, EffectBase.EMPTY_INT_ARRAY, EffectBase.EMPTY_INT_ARRAY, EffectBase.EMPTY_INT_ARRAY, EffectBase.EMPTY_INT_ARRAY, EffectBase.EMPTY_INT_ARRAY, 0L, null, false, 1, 0.0f, isFilled, onceForAllTargets, 0, 0.0f, attackDirection, 100.0f, 0.0f, false, false, false, false, 0, Integer.MAX_VALUE, null, (short)(-1), 0.0f, (byte)(-1), false, true, true, false, null, false, false, false, false);
    }

    /**
     * Keeps the default flags and only sets the attack direction.
     */
    public static PointEffectArea createWithFog(final float[] attackDirection) {
        return new PointEffectArea(false, true, attackDirection);
    }

    public static PointEffectArea create(final boolean onceForAllTargets, final boolean isFilled) {
        return new PointEffectArea(onceForAllTargets, isFilled, EffectBase.EMPTY_FLOAT_ARRAY);
    }

    static {
        // Built in the static initializer, so INSTANCE exists as soon as the class is initialized.
        INSTANCE = new PointEffectArea();
    }
}
