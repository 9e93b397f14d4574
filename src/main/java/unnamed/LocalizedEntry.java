/*
 * Pairs an id with a float value and fetches the localized name and description for that id from
 * the localization manager.
 */
package unnamed;

public class LocalizedEntry {
   private final int id;
   private final float value;

   LocalizedEntry(int id, float value) {
      this.id = id;
      this.value = value;
   }

   public int getId() {
      return this.id;
   }

   public float getValue() {
      return this.value;
   }

   public String getName() {
      // The name and description use the same id under tables 114 and 115.
      return LocalizationManager.getInstance().getString(114, this.id);
   }

   public String getDescription() {
      return LocalizationManager.getInstance().getString(115, this.id);
   }
}
