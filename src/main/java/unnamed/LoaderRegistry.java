package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Runs the content loaders of the game data in the order they were added. Each loader calls back
 * (register or one of its other names) once its data is in place, and the registry counts it as
 * loaded.
 */
public class LoaderRegistry {
    private static final Logger logger = Logger.getLogger(LoaderRegistry.class);

    private final List<ContentLoader> loaders = new ArrayList<>();
    /**
     * A set keeps each loader once, in the order it reported done, so a repeated report is not
     * counted twice.
     */
    private final Set<ContentLoader> loaded = new LinkedHashSet<>();
    private boolean running;

    public void add(final ContentLoader loader) {
        this.loaders.add(loader);
    }

    public List<ContentLoader> getLoaders() {
        return Collections.unmodifiableList(this.loaders);
    }

    /**
     * Forgets what was loaded by a previous run.
     */
    public void prepare() {
        this.loaded.clear();
    }

    /**
     * Runs every added loader, in order.
     */
    public void setUp() {
        this.running = true;
        try {
            // Iterates over a copy, so a loader added during the run cannot break the loop; it
            // only runs on the next setUp.
            for (final ContentLoader loader : new ArrayList<>(this.loaders)) {
                logger.info("Chargement : " + loader.getName());
                loader.load(this);
            }
        } finally {
            // Falls back to false even when a loader throws; the loaders after it are then
            // skipped.
            this.running = false;
        }
    }

    /**
     * Reports the loaders that never said they were done.
     */
    public void complete() {
        for (final ContentLoader loader : this.loaders) {
            if (!this.loaded.contains(loader)) {
                logger.error("Chargement non terminé : " + loader.getClass().getSimpleName());
            }
        }
        // The first count can include loaders that were never added, because register accepts any
        // loader.
        logger.info(this.loaded.size() + " chargements terminés sur " + this.loaders.size());
    }

    public void finishLoading() {
        // Clears first, so reports from an earlier run cannot make this run look complete.
        this.prepare();
        this.setUp();
        this.complete();
    }

    public boolean isRunning() {
        return this.running;
    }

    public boolean isLoaded(final ContentLoader loader) {
        return this.loaded.contains(loader);
    }

    public boolean isComplete() {
        // True for an empty registry, since an empty list is contained in any set.
        return this.loaded.containsAll(this.loaders);
    }

    public int getLoadedCount() {
        return this.loaded.size();
    }

    /**
     * Called by a loader once its data is in place.
     */
    public void register(final ContentLoader loader) {
        // A repeated report only logs a warning and leaves the count unchanged.
        if (!this.loaded.add(loader)) {
            logger.warn("Chargement déjà signalé : " + loader.getClass().getSimpleName());
        }
    }

    public void onLoaded(final ContentLoader loader) {
        this.register(loader);
    }

    public void notifyLoaded(final ContentLoader loader) {
        this.register(loader);
    }

    public void markLoaded(final ContentLoader loader) {
        this.register(loader);
    }

    public void onLoaderDone(final ContentLoader loader) {
        this.register(loader);
    }

    public void onContentLoaded(final ContentLoader loader) {
        this.register(loader);
    }

    public void onExecuted(final ContentLoader loader) {
        this.register(loader);
    }

    public void loadFinished(final ContentLoader loader) {
        this.register(loader);
    }

    public void contentLoaded(final ContentLoader loader) {
        this.register(loader);
    }
}
