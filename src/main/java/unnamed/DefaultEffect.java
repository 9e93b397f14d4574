/*
 * Provides one shared EffectBase built eagerly with fixed constructor arguments. The private
 * constructor leaves getInstance as the only way to obtain it, so every caller gets the same
 * object.
 */
package unnamed;

final class DefaultEffect extends EffectBase {
   private static final DefaultEffect INSTANCE = new DefaultEffect();

   public static DefaultEffect getInstance() {
      return INSTANCE;
   }

   private DefaultEffect() {
      super(-12, -1, EffectType.POINT.create(null, (short)0), NO_VALUE, NO_VALUE, NO_VALUE, NO_VALUE, NO_VALUE, NO_VALUE, NO_VALUE, 0L, null, false, 0, 0.0F, false, false, 0, 0.0F, DEFAULT_MODE, 100.0F, 0.0F, false, false, false, false, 0, Integer.MAX_VALUE, null, (short)-1, 0.0F, (byte)-1, false, false, true, false, null, false, false, false, false);
   }
}
