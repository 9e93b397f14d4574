package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Threads of a KeyedExecutor: daemon threads named after the executor's name.
 */
final class NamedThreadFactory implements ThreadFactory {
    private final KeyedExecutor owner;
    private final String name;
    private int count;

    NamedThreadFactory(final KeyedExecutor owner, final String name) {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public synchronized Thread newThread(final Runnable runnable) {
        // Numbering starts at 1 ("name-1", "name-2"), and the synchronized method keeps the
        // numbers unique across callers.
        final Thread thread = new Thread(runnable, this.name + "-" + (++this.count));
        // Daemon threads do not keep the JVM running once all other threads end.
        thread.setDaemon(true);
        return thread;
    }

    KeyedExecutor getOwner() {
        return this.owner;
    }
}
