package unnamed;

import java.util.ArrayList;

/**
 * Walks the ids {@link ResourceTracker} still waits on when the callbacks of a released load are
 * about to run: a callback also registered on such an id stays registered there, and is scheduled
 * again when that id is released. Each such id is logged; the walk never stops early.
 */
final class ReleaseCallback implements IntFilter {
    final ResourceTracker owner;
    final ArrayList<Runnable> callbacks;

    ReleaseCallback(ResourceTracker owner, ArrayList<Runnable> callbacks) {
        this.owner = owner;
        this.callbacks = callbacks;
    }

    @Override
    public boolean accepts(int id) {
        // The guard skips building the message string when debug logging is off.
        if (ResourceTracker.logger.isDebugEnabled()) {
            ResourceTracker.logger.debug("Chargement " + id + " toujours en attente pendant l'exécution de " + this.callbacks.size() + " callback(s)");
        }
        // Always true, so every waiting id is logged, not only the first.
        return true;
    }
}
