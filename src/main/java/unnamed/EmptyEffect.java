/*
 * Shared no-op effect singleton, built once with a point area, EMPTY_VALUE in all seven value
 * slots and DEFAULT_TARGET; callers obtain it through getInstance, as the constructor is private.
 */
package unnamed;

public class EmptyEffect extends EffectBase {
   private static final EmptyEffect INSTANCE = new EmptyEffect();

   public static EmptyEffect getInstance() {
      return INSTANCE;
   }

   private EmptyEffect() {
      super(-8, -1, EffectType.POINT.createArea(null, (short)0), EMPTY_VALUE, EMPTY_VALUE, EMPTY_VALUE, EMPTY_VALUE, EMPTY_VALUE, EMPTY_VALUE, EMPTY_VALUE, 0L, null, false, 0, 0.0F, false, false, 0, 0.0F, DEFAULT_TARGET, 100.0F, 0.0F, false, false, false, false, 0, Integer.MAX_VALUE, null, (short)-1, 0.0F, (byte)-1, false, true, true, false, null, false, false, false, false);
   }
}
