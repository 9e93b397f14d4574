package unnamed;

/**
 * Modulation colour given to the appearance while its state is on: a colour element named
 * "modulation" that switches the appearance itself.
 */
public class ModulationElement extends ColorElement {
   /**
    * The same tag string as Modulation.TAG.
    */
   public static final String TAG = "Modulation";

   public static ModulationElement checkOut() {
      final ModulationElement element = new ModulationElement();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      return TAG;
   }

   public void setModulationColor(final Color2 color) {
      // The modulation colour is the element's ordinary colour, under another name.
      setColor(color);
   }

   public Color2 getModulationColor() {
      return getColor();
   }

   @Override
   public void resetDefaults() {
      super.resetDefaults();
      // Set after the super reset so it is not overwritten; the appearance finds this element by
      // this key.
      name = Appearance.MODULATION_KEY;
      // Marks this element as the one that switches the appearance.
      decoratorSwitch = true;
   }
}
