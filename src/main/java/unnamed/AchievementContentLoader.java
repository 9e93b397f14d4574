/*
 * Registers the achievement content types with the data manager when loaded. Variables,
 * categories, achievements and achievement lists are registered in that order. Each binary data
 * type is paired with a listener that receives this loader. The loader then registers itself with
 * the given registry. Its display name comes from the localization manager.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.AchievementBinaryData;
import com.bratenor.wakfu.client.binaryStorage.AchievementCategoryBinaryData;
import com.bratenor.wakfu.client.binaryStorage.AchievementListBinaryData;
import com.bratenor.wakfu.client.binaryStorage.AchievementVariableBinaryData;

import org.apache.log4j.Logger;

public class AchievementContentLoader implements ContentLoader {

	protected static final Logger logger = Logger.getLogger(AchievementContentLoader.class);

    /**
     * The constructor is private, so this is the only instance.
     */
    public static final AchievementContentLoader INSTANCE = new AchievementContentLoader();

    private AchievementContentLoader() {

    }


    @Override
    public void load(LoaderRegistry loaderRegistry) {
        registerVariables();
        registerCategories();
        registerAchievements();
        registerAchievementLists();
        // This runs only after all four data types have been registered with the data manager.
        loaderRegistry.register(this);
    }

    private void registerVariables() {
        DataManager.getInstance().register(new AchievementVariableBinaryData(), new AchievementVariableLoader(this));
    }

    private void registerCategories() {
        DataManager.getInstance().register(new AchievementCategoryBinaryData(), new AchievementCategoryLoader(this));
    }

    private void registerAchievements() {
        DataManager.getInstance().register(new AchievementBinaryData(), new AchievementLoadListener(this));
    }

    private void registerAchievementLists() {
        DataManager.getInstance().register(new AchievementListBinaryData(), new AchievementListLoader(this));
    }

    @Override
    public String getName() {
        // The name is looked up under a fixed key each time rather than being stored.
        return LocalizationManager.getInstance().getString("contentLoader.achievements");
    }
}
