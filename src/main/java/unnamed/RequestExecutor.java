package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the shop requests one after the other on a background thread.
 */
public final class RequestExecutor {
    public static final RequestExecutor INSTANCE = new RequestExecutor();

    /**
     * One thread runs requests in submission order. As a daemon it does not keep the JVM alive, so
     * requests still queued at exit are not run.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        final Thread thread = new Thread(task, "shop-requests");
        thread.setDaemon(true);
        return thread;
    });

    private RequestExecutor() {
    }

    public void execute(final Runnable request) {
        this.executor.execute(request);
    }
}
