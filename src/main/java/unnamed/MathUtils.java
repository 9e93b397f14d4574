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
      // When min > max the result is always min.
      return Math.max(min, Math.min(max, value));
   }

   /**
    * The screen column of the map point (x, y) in the isometric view ({@link IsoConverter}): a
    * cell is TILE_WIDTH wide, so x - y = 2 gives TILE_WIDTH.
    */
   public static float projectX( final int x, final int y )
   {
      // Float division keeps the half tile exact when the width is odd.
      return ( x - y ) * ( IsoConverter.TILE_WIDTH / 2.0f );
   }

   /** The screen row of the map point (x, y), y up: x + y = 2 gives -TILE_HEIGHT. */
   public static float projectY( final int x, final int y )
   {
      return -( x + y ) * ( IsoConverter.TILE_HEIGHT / 2.0f );
   }
}
