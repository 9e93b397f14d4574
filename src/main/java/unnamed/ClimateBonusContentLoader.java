/*
 * Registers two binary data types with the shared DataManager, each paired with a listener that is
 * given this loader. It then registers itself with the given registry, and it takes its display
 * name from the localization table.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.ClimateBonusBinaryData;
import com.bratenor.wakfu.client.binaryStorage.ClimateBonusListBinaryData;

import org.apache.log4j.Logger;

public class ClimateBonusContentLoader implements ContentLoader {
    protected static final Logger LOGGER = Logger.getLogger(ClimateBonusContentLoader.class);

    public ClimateBonusContentLoader() {
    }

    @Override
    public void load(final LoaderRegistry loaderRegistry) {
        // The data handlers are registered before the loader itself is added to the registry.
        registerLoaders();
        loaderRegistry.register(this);
    }

    private boolean registerLoaders() {
        DataManager.getInstance().register(new ClimateBonusBinaryData(), new ClimateBonusListener(this));
        DataManager.getInstance().register(new ClimateBonusListBinaryData(), new ClimateBonusListListener(this));
        return true;
    }

    @Override
    public String getName() {
        return LocalizationManager.getInstance().getString("contentLoader.climateBonus");
    }
}
