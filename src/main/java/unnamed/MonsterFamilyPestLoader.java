/*
 * Content loader that runs monster-type pest binary data through DataManager with a
 * PestFamilyAssigner bound to this loader, then marks itself loaded in the registry. Its name is
 * the localized contentLoader.monsterFamilyPest string.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.MonsterTypePestBinaryData;

import org.apache.log4j.Logger;

public final class MonsterFamilyPestLoader implements ContentLoader
{
    static final Logger LOG;
    
    @Override
    public void load(final LoaderRegistry loaderRegistry) {
        DataManager.getInstance().loadData(new MonsterTypePestBinaryData(), new PestFamilyAssigner(this));
        loaderRegistry.markLoaded(this);
    }
    
    @Override
    public String getName() {
        return LocalizationManager.getInstance().getString("contentLoader.monsterFamilyPest");
    }
    
    static {
        LOG = Logger.getLogger(MonsterFamilyPestLoader.class);
    }
}
