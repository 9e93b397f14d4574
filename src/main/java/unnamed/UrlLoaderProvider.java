package unnamed;

import java.io.IOException;
import java.net.URL;

import org.apache.log4j.Logger;

/**
 * Loads resources given by URL into {@link UrlLoader}s, chunk after chunk until done. A loader
 * whose read fails is returned failed.
 */
public final class UrlLoaderProvider {
    private static final Logger logger = Logger.getLogger(UrlLoaderProvider.class);
    private static final UrlLoaderProvider INSTANCE = new UrlLoaderProvider();

    private UrlLoaderProvider() {
    }

    public static UrlLoaderProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Blocks the calling thread until the resource is read or the loader fails.
     */
    public UrlLoader load(final URL url) {
        final UrlLoader loader = new UrlLoader(url);
        try {
            // The loop ends only once the loader reports loaded or failed, so each load call must
            // move it toward one of them.
            while (!loader.isLoaded() && !loader.isFailed()) {
                loader.load();
            }
        }
        catch (IOException e) {
            logger.error("Chargement impossible de " + url, e);
        }
        return loader;
    }
}
