package unnamed;

/**
 * Small numeric helpers of the animations.
 */
public final class MathUtils
{
   private MathUtils()
   {
   }

   /** The value kept within [min, max]. */
   public static float clamp( final float value, final float min, final float max )
   {
      return Math.max(min, Math.min(max, value));
   }
}
