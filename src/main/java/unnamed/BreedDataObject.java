/*
 * Exposes one breed as a data provider with a single field, "name", which yields the breed's
 * localized name when ResetService allows the breed and the generic all-breeds label otherwise;
 * any other field name gives null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public class BreedDataObject extends BaseDataProvider {
   public static final String NAME = "name";
   public static final String[] DEFAULT_FIELDS = { NAME };
   private final ItemType breed;

   protected BreedDataObject(ItemType breedId) {
      this.breed = breedId;
   }

   @Override
   public String[] getFields() {
      return DEFAULT_FIELDS;
   }

   public ItemType getBreed() {
      return this.breed;
   }

   @Override
   @Nullable
   public Object getFieldValue(String name) {
      return name.equals("name") ? (ResetService.isAllowed(this.breed) ? LocalizationManager.getInstance().getString("breed." + this.breed.getShortCode()) : LocalizationManager.getInstance().getString("allBreeds")) : null;
   }
}
