/*
 * Exposes a ModeType through three named fields: the localized name, looked up by the enum
 * constant's name; the icon, found through its iconId; and the mode itself.
 */
package unnamed;

public class ModeProvider extends BaseDataProvider {
   public static final String NAME = "name";
   public static final String ICON = "icon";
   public static final String MODE = "mode";
   /**
    * getFields hands out this same array instance, so a caller that changes it changes it for
    * every later caller.
    */
   public final String[] FIELD_NAMES = new String[] { "name", "icon", "mode" };
   private final ModeType mode;

   public ModeProvider(ModeType mode) {
      this.mode = mode;
   }

   @Override
   public String[] getFields() {
      return this.FIELD_NAMES;
   }

   @Override
   public Object getFieldValue(String fieldName) {
      // A null fieldName throws NullPointerException because equals is called on it; unknown names
      // return null.
      if (fieldName.equals("name")) {
         return LocalizationManager.getInstance().getString(mode.name());
      } else if (fieldName.equals("mode")) {
         return this.mode;
      } else if (fieldName.equals("icon")) {
         return IconManager.getInstance().getIcon(this.mode.iconId);
      } else {
         return null;
      }
   }

   public ModeType getMode() {
      return this.mode;
   }
}
