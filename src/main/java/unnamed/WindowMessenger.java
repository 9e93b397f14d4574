package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The interface's window messenger: hands each message sent ({@link WindowType}) to the windows
 * listening, in the order they registered.
 */
public final class WindowMessenger {
    public static final WindowMessenger main = new WindowMessenger();

    /**
     * Copy-on-write list: a listener added during send misses that message, and sending needs no
     * lock.
     */
    private final CopyOnWriteArrayList<Acceptor<WindowMessage>> listeners = new CopyOnWriteArrayList<>();

    public void addListener(final Acceptor<WindowMessage> listener) {
        listeners.add(listener);
    }

    public void send(final WindowMessage message) {
        // Every add is called, a duplicate as often as added.
        for (final Acceptor<WindowMessage> listener : listeners)
            listener.accept(message);
    }
}
