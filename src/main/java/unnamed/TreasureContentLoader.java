package unnamed;

import com.bratenor.wakfu.client.binaryStorage.TreasureBinaryData;

/**
 * Loads the treasure records and tells the registry once they are read.
 */
public class TreasureContentLoader implements ContentLoader {
    public static final TreasureContentLoader INSTANCE = new TreasureContentLoader();

    @Override
    public void load(final LoaderRegistry registry) {
        // process runs before register, so the registry hears of this loader only after process
        // returns.
        DataManager.getInstance().process(new TreasureBinaryData(), new NoOpTreasureLoader(this));
        registry.register(this);
    }

    @Override
    public String getName() {
        // Looked up on each call, not stored.
        return LocalizationManager.getInstance().getString("contentLoader.treasure");
    }
}
