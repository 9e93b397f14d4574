/*
 * Registers a monster-type binary data reader with its record handler, then adds itself to the
 * loader registry; getName returns a localized label.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.MonsterTypeBinaryData;

public final class MonsterTypeLoader implements ContentLoader {
    @Override
    public void load(final LoaderRegistry registry) {
        DataManager.getInstance().register(new MonsterTypeBinaryData(), new MonsterTypeRecordHandler(this));
        registry.register(this);
    }
    
    @Override
    public String getName() {
        return LocalizationManager.getInstance().getString("contentLoader.monsterFamily");
    }
}
