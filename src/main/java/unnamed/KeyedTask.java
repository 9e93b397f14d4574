package unnamed;

import org.apache.log4j.Logger;

/**
 * A task a KeyedExecutor runs for one version: runs it and logs what it throws.
 */
final class KeyedTask implements Runnable {
    private static final Logger LOG = Logger.getLogger(KeyedTask.class);

    private final KeyedExecutor owner;
    private final Runnable task;
    private final long version;

    KeyedTask(final KeyedExecutor owner, final Runnable task, final long version) {
        this.owner = owner;
        this.task = task;
        this.version = version;
    }

    @Override
    public void run() {
        try {
            // Only RuntimeException is caught; errors pass without being logged.
            this.task.run();
        } catch (RuntimeException e) {
            // The version names the failing task in the log.
            LOG.error("Erreur de la tâche " + this.version, e);
            // Rethrown after logging, so the caller still sees the failure.
            throw e;
        }
    }

    long getVersion() {
        return this.version;
    }

    KeyedExecutor getOwner() {
        return this.owner;
    }
}
