/*
 * Sorts the top-level entries of an Animation into one ChallengeCategory per Descriptor value.
 * Each entry's category is found from its cached object's template in ChallengeRegistry. update
 * rebuilds every category, then keeps the selected category if it is still enabled; otherwise it
 * picks the first enabled one in map order, or none. Changes are announced on PropertyBus, and
 * getFieldValue answers the field names those events carry.
 */
package unnamed;

public class AnimationHandler extends BaseDataProvider {
    public static final String CATEGORIES_FIELD = "categories";
    public static final String SELECTED_CATEGORY_FIELD = "selectedCategory";
    public static final String HAS_CHALLENGES_FIELD = "hasChallenges";
    private final Animation items;
    private final SparseObjectArray<ChallengeCategory> categoryMap;
    private Descriptor selectedCategory;

    public AnimationHandler(Animation items) {
        this.categoryMap = new SparseObjectArray<>();
        this.selectedCategory = null;
        this.items = items;

        // Every Descriptor gets a category up front, so the lookup by key in update finds a
        // category for whatever Descriptor the registry returns.
        for (Descriptor category : Descriptor.values()) {
            this.categoryMap.put(category.getKey(), new ChallengeCategory(category));
        }

        // Running update here means a new handler already has its categories filled and a
        // selection chosen.
        this.update();
    }

    public void setSelectedCategory(Descriptor category) {
        this.selectedCategory = category;
        PropertyBus.getInstance().dispatch(this, "selectedCategory");
    }

    public void update() {
        int categories = this.categoryMap.size();

        // Categories are emptied first so that calling update again does not add the same items
        // twice.
        for (int i = 0; i < categories; ++i) {
            this.categoryMap.valueAt(i).clear();
        }

        for (AnimationEntry entry : (Iterable<AnimationEntry>) (Iterable) this.items) {
            // Only entries whose parent id is -1 are grouped; child entries are skipped here but
            // still count toward hasChallenges.
            if (entry.getParentId() == -1L) {
                ChallengeItem item = (ChallengeItem) entry.getItem();
                ScenarioObserver entity = ObjectCache.INSTANCE.getItem(entry.getItemId());
                ChallengeRegistryEntry registryEntry = ChallengeRegistry.getInstance().getEntry(entity.getTemplateId());
                Descriptor category = registryEntry.getCategory();
                this.categoryMap.get(category.getKey()).addItem(item);
            }
        }

        ChallengeCategory previousCategory = this.selectedCategory != null ? this.categoryMap.get(this.selectedCategory.getKey()) : null;
        Descriptor previousCategoryKey = this.selectedCategory;
        // The selection is cleared before choosing, so it stays null when no category is enabled.
        // Example: the old selection is now disabled, index 0 is disabled and index 1 is enabled,
        // so index 1 is picked.
        this.selectedCategory = null;
        if (previousCategory != null && previousCategory.isEnabled()) {
            this.selectedCategory = previousCategoryKey;
            // The kept category's items were rebuilt, so its own "items" listeners are told.
            PropertyBus.getInstance().dispatch(previousCategory, "items");
        } else {
            categories = this.categoryMap.size();

            for (int i = 0; i < categories; ++i) {
                ChallengeCategory category = this.categoryMap.valueAt(i);
                if (category.isEnabled()) {
                    this.selectedCategory = category.getCategory();
                    break;
                }
            }
        }

        // These two names equal CATEGORIES_FIELD and SELECTED_CATEGORY_FIELD.
        PropertyBus.getInstance().dispatch(this, "categories", "selectedCategory");
    }

    public void clearEntries() {
        for (ChallengeCategory category : this.categoryMap) {
            category.resetItems();
        }

    }

    public void refreshEntries() {
        int categories = this.categoryMap.size();

        for (int i = 0; i < categories; ++i) {
            this.categoryMap.valueAt(i).refreshItems();
        }

    }

    @Override
    public String[] getFields() {
        return null;
    }

    @Override
    public Object getFieldValue(String fieldName) {
        if (fieldName.equals("selectedCategory")) {
            // Returns the ChallengeCategory object rather than the Descriptor, or null when
            // nothing is selected.
            return this.selectedCategory != null ? this.categoryMap.get(this.selectedCategory.getKey()) : null;
        } else if (fieldName.equals("categories")) {
            return this.categoryMap;
        } else if (fieldName.equals("hasChallenges")) {
            return this.items.size() == 0 ? Boolean.FALSE : Boolean.TRUE;
        } else {
            return null;
        }
    }
}
