/*
 * Loads spell data once for each known breed, plus once for the COMMON item type id, then reports
 * itself to the registry; getName returns the localized label.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.SpellBinaryData;

public class SpellBreedLoader implements ContentLoader
{
    @Override
    public String getName() {
        return LocalizationManager.getInstance().getString("contentLoader.spell");
    }
    
    @Override
    public void load(final LoaderRegistry loaderRegistry) {
        final SpellBinaryData data = new SpellBinaryData();
        final BreedInfo[] breeds = BreedRegistry.getInstance().getBreeds();
        for (int k = 0; k < breeds.length; ++k) {
            this.addBreed(data, breeds[k].getBreedId());
        }
        this.addBreed(data, ItemType.COMMON.getId());
        loaderRegistry.onLoaded(this);
    }
    
    private void addBreed(final SpellBinaryData data, final int breedId) {
        // Each call loads the records whose breed_id equals breedId, with a new callback bound to
        // this loader.
        DataManager.getInstance().load(data, "breed_id", breedId, new BreedFieldCallback(this));
    }
}
