package unnamed;

import java.util.HashMap;
import java.util.List;

/**
 * Gives the web session's variables (the headers the shop requests carry) to whoever asks, on the
 * shop request thread (HomeLoader named it TaskQueue, which is the room task queue). No web
 * sign-in runs here, so the session has no variables: each asker gets an empty map.
 */
public final class SessionQueue {
    public static final SessionQueue INSTANCE = new SessionQueue();

    private SessionQueue() {
    }

    public void submit(final MapConsumer consumer) {
        // Each asker gets its own new empty map. The consumer runs on RequestExecutor's thread,
        // not the caller's.
        RequestExecutor.INSTANCE.execute(() -> consumer.accept(new HashMap<String, List<String>>()));
    }
}
