/*
 * Singleton content loader for nation ranks: load passes a NationRankBinaryData and a
 * NationRankLoadCallback to the DataManager, then reports the singleton to the registry as loaded.
 * getName gives the localized label under contentLoader.nation.ranks.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.NationRankBinaryData;

import org.apache.log4j.Logger;

public class NationRankLoader implements ContentLoader
{
    static final Logger LOGGER = Logger.getLogger(NationRankLoader.class);
    
    private static final NationRankLoader INSTANCE = new NationRankLoader();

    public static NationRankLoader getInstance()
    {
        return INSTANCE;
    }

    private NationRankLoader()
    {
    }

    @Override
    public void load(LoaderRegistry pLoaderRegistry)
    {
        DataManager.getInstance().process(new NationRankBinaryData(), new NationRankLoadCallback(this));
        // Marks INSTANCE, the only instance created, once process returns.
        pLoaderRegistry.markLoaded(INSTANCE);
    }

    @Override
    public String getName()
    {
        return LocalizationBase.getInstance().getString("contentLoader.nation.ranks");
    }
}
