/*
 * Content loader that runs the monster type relationship binary data through a linker bound to the
 * monster family manager, then reports completion to the registry; its display name comes from
 * localization.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.MonsterTypeRelashionshipBinaryData;

public final class MonsterFamilyRelationshipLoader implements ContentLoader {

    @Override
    public void load(LoaderRegistry visitor) {
        MonsterFamilyManager manager = MonsterFamilyManager.getInstance();
        DataManager.getInstance().process(new MonsterTypeRelashionshipBinaryData(), new MonsterTypeRelationshipLinker(this,manager));
        // Runs after process returns, so the registry is told only once the data has been handed
        // to the linker.
        visitor.loadFinished(this);
    }

    @Override
    public String getName() {
        return LocalizationManager.getInstance().getString("contentLoader.monsterFamilyRelationShip");
    }
}
