package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The client's session with its servers: what it learnt at sign-in (the character list) and the
 * listeners told of its messages, events and end. Closing it ends the client.
 */
public class ClientSession {
    private static final ClientSession INSTANCE = new ClientSession();

    private final List<ClientEventListener> listeners = new ArrayList<>();
    private SortContext sortContext;

    public static ClientSession getInstance() {
        return INSTANCE;
    }

    public SortContext getSortContext() {
        return this.sortContext;
    }

    public void setSortContext(final SortContext sortContext) {
        this.sortContext = sortContext;
    }

    public void addListener(final ClientEventListener listener) {
        // A listener added twice is kept once, so it is told each message once.
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public void removeListener(final ClientEventListener listener) {
        this.listeners.remove(listener);
    }

    public void onMessage(final String message) {
        // Iterates over a copy, so a listener may add or remove listeners while it is being told.
        for (final ClientEventListener listener : new ArrayList<>(this.listeners)) {
            listener.onMessage(this, message);
        }
    }

    public void onEvent(final ClientEvent event) {
        for (final ClientEventListener listener : new ArrayList<>(this.listeners)) {
            listener.onEvent(this, event);
        }
    }

    /** Tells the listeners the session ends, then ends the client on a thread of its own. */
    public void close() {
        for (final ClientEventListener listener : new ArrayList<>(this.listeners)) {
            listener.onClose(this);
        }
        // The shutdown runs on its own thread, after every listener was told, so close returns
        // without waiting for it.
        final Thread shutdown = new Thread(new ShutdownTask(this), "shutdown");
        shutdown.start();
    }
}
