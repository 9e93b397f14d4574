/*
 * Runs ground binary data through the shared data manager with a listener tied to this loader,
 * then reports this loader to the registry as loaded.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.GroundBinaryData;

public class GroundContentLoader implements ContentLoader {
    @Override
    public void load(LoaderRegistry a_Visitor) {
        DataManager.getInstance().process(new GroundBinaryData(), new GroundBinaryDataListener(this));
        a_Visitor.onContentLoaded(this);
    }

    @Override
    public String getName() {
        return LocalizationManager.getInstance().getString("contentLoader.ground");
    }
}
