package unnamed;

import com.google.inject.Inject;

import java.util.List;

/**
 * Starts the game's services with the game and stops them, last started first, when it ends.
 */
public class LifecycleManager implements Lifecycle {
    private final List<GameService> services;
    private boolean active;

    @Inject
    LifecycleManager(final List<GameService> services) {
        this.services = services;
    }

    @Override
    public synchronized void initialize() {
        for (final GameService service : this.services) {
            service.start();
        }
        this.active = true;
    }

    @Override
    public synchronized boolean isActive() {
        return this.active;
    }

    @Override
    public synchronized void cleanUp() {
        for (int i = this.services.size() - 1; i >= 0; --i) {
            this.services.get(i).stop();
        }
        this.active = false;
    }

    /**
     * The services need no device capability.
     */
    @Override
    public Result getResult() {
        return null;
    }
}
