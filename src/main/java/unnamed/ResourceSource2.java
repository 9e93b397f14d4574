/*
 * Spawn source of the RESOURCE type that also stores a resource id. Its name is the localized text
 * fetched with key 12 and that resource id.
 */
package unnamed;

public class ResourceSource2 extends ResourceSourceBase {
   private int resourceId;

   public ResourceSource2(int x, int y, int resourceId, int levelId, int unitId, boolean carried, Rank rank) {
      super(x, y, levelId, unitId, carried, rank);
      this.resourceId = resourceId;
   }

   @Override
   public String getSourceName() {
      return LocalizationManager.getInstance().getText(12, this.resourceId);
   }

   @Override
   public SpawnType getSourceType() {
      return SpawnType.RESOURCE;
   }
}
