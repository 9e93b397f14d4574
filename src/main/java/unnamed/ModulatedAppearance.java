package unnamed;

/**
 * Scaled group whose pieces are drawn modulated by a colour.
 */
public class ModulatedAppearance extends ScaledElement implements ModulationColorHolder {
   public static final String TAG = "ModulatedAppearance";

   protected Color2 modulationColor;

   public static ModulatedAppearance checkOut() {
      // Made only through checkOut, so onCheckOut runs before the caller gets it.
      final ModulatedAppearance element = new ModulatedAppearance();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      return TAG;
   }

   @Override
   public void setModulationColor(final Color2 color) {
      // Without a decorator appearance the colour is only stored until meshes are next built.
      modulationColor = color;
      if (decoratorAppearance != null) {
         // The meshes must be rebuilt, or they keep showing the old colour.
         decoratorAppearance.setNeedsToResetMeshes();
      }
   }

   @Override
   public Color2 getModulationColor() {
      return modulationColor;
   }

   @Override
   public void resetDefaults() {
      super.resetDefaults();
      // Cleared after the super reset, so a reused element starts with no colour.
      modulationColor = null;
   }
}
