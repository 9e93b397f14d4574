package unnamed;

import com.bratenor.wakfu.client.binaryStorage.KrosmozFigureBinaryData;

/**
 * Loads the figure records into the item index registry and tells the registry once they are read.
 */
public class KrosmozFigureLoader implements ContentLoader {
    /**
     * The only instance; the constructor is private.
     */
    public static final KrosmozFigureLoader INSTANCE = new KrosmozFigureLoader();

    private KrosmozFigureLoader() {
    }

    @Override
    public void load(final LoaderRegistry registry) {
        // The figure records are read before the registry is told, so register marks the load as
        // done.
        DataManager.getInstance().process(new KrosmozFigureBinaryData(), new FigureBinaryDataHandler(this));
        registry.register(this);
    }

    @Override
    public String getName() {
        // Looked up on every call, so the name follows the current language.
        return LocalizationManager.getInstance().getString("contentLoader.krosmoz.figure");
    }
}
