/*
 * Gives a lookup array sized to all Direction values, where the four diagonal directions get the
 * case numbers 1 to 4 and every other slot stays 0. Each assignment sits in its own try block, so
 * a constant missing at run time leaves only its own slot at 0.
 */
package unnamed;

// Maps Direction ordinals to the case indices of a switch on Direction.
class DirectionSwitchMap {
   static final int[] $SwitchMap$unnamed$Direction = new int[Direction.values().length];

   static {
      try {
         $SwitchMap$unnamed$Direction[Direction.NORTH_EAST.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$unnamed$Direction[Direction.NORTH_WEST.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$unnamed$Direction[Direction.SOUTH_WEST.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$unnamed$Direction[Direction.SOUTH_EAST.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
   }
}
