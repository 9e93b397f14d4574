/*
 * Table indexed by ScopeType ordinal that holds 1 for DISTANCE, 2 for WORLD and 0 for any other
 * constant.
 */
package unnamed;

// Case indices for switch statements over ScopeType.
class ScopeTypeSwitchMap {
   static final int[] $SwitchMap$unnamed$ScopeType = new int[ScopeType.values().length];

   static {
      // A missing constant is caught, so its slot stays 0.
      try {
         $SwitchMap$unnamed$ScopeType[ScopeType.DISTANCE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$unnamed$ScopeType[ScopeType.WORLD.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

   }
}
