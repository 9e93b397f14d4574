/*
 * Maps the HIDE and VEIL ordinals to case numbers 1 and 2; a constant missing at runtime is
 * skipped, leaving its slot 0.
 */
package unnamed;

class VisibilityModeSwitchMap {
   static final int[] $SwitchMap$unnamed$VisibilityMode = new int[VisibilityMode.values().length];

   static {
      try {
         $SwitchMap$unnamed$VisibilityMode[VisibilityMode.HIDE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$unnamed$VisibilityMode[VisibilityMode.VEIL.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
   }
}
