/*
 * Provides one shared EffectBase instance built from fixed constructor arguments. These include a
 * POINT placement rule created from null and zero, NONE in the seven slots after it,
 * DEFAULT_COLOR, and Integer.MAX_VALUE among the limits.
 */
package unnamed;

public class EmptyPlacement extends EffectBase
{
   /**
    * The instance is created eagerly when the class initializes, and the constructor is private,
    * so getInstance returns this same object on every call.
    */
   private static final EmptyPlacement INSTANCE = new EmptyPlacement();
   
   public static EmptyPlacement getInstance()
   {
      return INSTANCE;
   }
   
   private EmptyPlacement()
   {
      super(-11,
            -1,
            PlacementRule.POINT.create(null, (short) 0),
            NONE,
            NONE,
            NONE,
            NONE,
            NONE,
            NONE,
            NONE,
            (long) 0,
            null,
            false,
            0,
            0,
            false,
            false,
            0,
            0,
            DEFAULT_COLOR,
            100,
            0,
            false,
            false,
            false,
            false,
            0,
            Integer.MAX_VALUE,
            null,
            (short) -1,
            0,
            (byte) -1,
            true,
            true,
            true,
            false,
            null,
            false,
            false,
            false,
            false);
   }
}
