package unnamed;

/**
 * Colour given to a widget while its state is on: under a name such as "text" to the widget
 * itself, or, as a decorator switch, to the appearance (the name "modulation" sets its
 * modulation colour).
 */
public class ColorElement extends DecoratorElement implements AppearanceSwitch {
   public static final String TAG = "Color";
   /**
    * setXMLAttribute matches attributes by these hashes of their names.
    */
   public static final int COLOR_HASH = "color".hashCode();
   public static final int NAME_HASH = "name".hashCode();

   protected Color2 color;
   protected String name;

   public static ColorElement checkOut() {
      // A new element on every call; onCheckOut runs before it is handed out.
      final ColorElement element = new ColorElement();
      element.onCheckOut();
      return element;
   }

   /**
    * Same as checkOut.
    */
   public static ColorElement obtain() {
      return checkOut();
   }

   @Override
   public String getTag() {
      return TAG;
   }

   public Color2 getColor() {
      return color;
   }

   public void setColor(final Color2 color) {
      this.color = color;
   }

   public String getName() {
      return name;
   }

   public void setName(final String name) {
      this.name = name;
   }

   @Override
   public void setup(final Appearance appearance) {
      // Passes the colour and name as they are, null included; after resetDefaults both are null.
      appearance.setColor(color, name);
   }

   /**
    * Only widgets that take colours by name are coloured.
    */
   @Override
   public void setup(final PlacedWidget widget) {
      // Widgets that are not ColorSettable are left as they were.
      if (widget instanceof ColorSettable) {
         ((ColorSettable) widget).setColor(color, name);
      }
   }

   @Override
   public void resetDefaults() {
      super.resetDefaults();
      // Cleared for reuse: the colour becomes null, not white.
      color = null;
      name = null;
   }

   @Override
   public void copyTo(final UiElement copy) {
      super.copyTo(copy);
      if (copy instanceof ColorElement) {
         final ColorElement c = (ColorElement) copy;
         // The copy gets its own Color2, so changing one element's colour object leaves the
         // other's untouched.
         c.color = color == null ? null : new Color2(color);
         c.name = name;
      }
   }

   @Override
   public boolean setXMLAttribute(final int hash, final String value, final XmlAttributeParser parser) {
      if (hash == COLOR_HASH) {
         setColor(parser.readColor(value));
      } else if (hash == NAME_HASH) {
         setName(value);
      } else {
         return super.setXMLAttribute(hash, value, parser);
      }
      // Reached only for color and name; any other attribute returns what super answers.
      return true;
   }
}
