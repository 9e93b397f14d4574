package unnamed;

import java.util.ArrayList;

/**
 * The state of one effect in an {@link EffectScheduler}: its service and the controllers that
 * reached it since it last acted. The service runs (start) while controllers reach it and stops
 * when none do.
 */
class EffectState {
    private final AbstractService service;
    private final ArrayList<ScaledController> controllers = new ArrayList<>();
    private boolean running;

    EffectState(final AbstractService service) {
        this.service = service;
    }

    void addController(final ScaledController controller) {
        controllers.add(controller);
    }

    /** Stops the service if it runs and forgets the controllers. */
    void clear() {
        if (running) {
            service.stop();
            running = false;
        }
        controllers.clear();
    }

    /** Forgets the controllers received so far. */
    void reset() {
        // Unlike clear, leaves a running service running.
        controllers.clear();
    }

    /**
     * Runs the service on the controllers received (loading and starting it the first time) and
     * hands it to the scheduler's output; with no controller a running service stops.
     */
    void activate(final EffectScheduler scheduler) {
        // No controller since the last activation stops a running service, and it is not handed to
        // the output.
        if (controllers.isEmpty()) {
            if (running) {
                service.stop();
                running = false;
            }
            return;
        }
        // load and start run once per stretch of activity. After a stop, the next activation loads
        // again.
        if (!running) {
            service.load();
            service.start();
            running = true;
        }
        service.refreshEntries(controllers);
        scheduler.output.add(service);
        // Cleared after the hand-off, so each activation sees only the controllers added since the
        // previous one.
        controllers.clear();
    }
}
