package unnamed;

import java.util.ArrayDeque;

/**
 * The client's message bus: a message posted here (by the client itself or come from the server)
 * is handed to the frames of the frame handler (GameContext), in the order posted. A message
 * posted while another is being handled waits for it to end.
 */
public final class EventBus {
    private static final EventBus INSTANCE = new EventBus();

    private final ArrayDeque<BaseMessage> queue = new ArrayDeque<BaseMessage>();
    /**
     * True while one caller drains the queue; only read or written under this lock.
     */
    private boolean dispatching;

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public static EventBus instance() {
        return INSTANCE;
    }

    public void post(BaseMessage message) {
        synchronized (this) {
            this.queue.addLast(message);
            // Another call is already draining and will hand this message on in turn, so this call
            // returns at once. This also covers a post made from inside a handler.
            if (this.dispatching) {
                return;
            }
            // Set under the lock, so exactly one caller becomes the drainer.
            this.dispatching = true;
        }
        try {
            while (true) {
                BaseMessage next;
                synchronized (this) {
                    // Polled under the lock but pushed outside it, so a handler that posts never
                    // blocks on this lock.
                    next = this.queue.pollFirst();
                    if (next == null) {
                        // Cleared in the same lock as the empty poll. A concurrent post either
                        // finds the flag down and drains itself, or had its message polled here.
                        this.dispatching = false;
                        return;
                    }
                }
                GameContext.getInstance().pushMessage(next);
            }
        } catch (RuntimeException e) {
            // A failing handler frees the bus before the exception goes on. Messages still queued
            // wait for the next post to drain them.
            synchronized (this) {
                this.dispatching = false;
            }
            throw e;
        }
    }

    public void send(BaseMessage message) {
        post(message);
    }

    public void push(BaseMessage message) {
        post(message);
    }

    public void pushMessage(BaseMessage message) {
        post(message);
    }

    public void dispatch(BaseMessage message) {
        post(message);
    }

    /**
     * Drops a message still waiting to be handled.
     *
     * @return false when it was not waiting
     */
    public synchronized boolean remove(BaseMessage message) {
        // Only waiting messages can be dropped; one already handed on is no longer in the queue.
        return this.queue.remove(message);
    }

    public void subscribe(GameFrame frame) {
        GameContext.getInstance().addFrame(frame);
    }

    public void register(GameFrame frame) {
        subscribe(frame);
    }

    public void unsubscribe(GameFrame frame) {
        GameContext.getInstance().removeFrame(frame);
    }

    /**
     * Tells the views bound to the source that these of its fields changed.
     */
    public void notifyFieldsChanged(Object source, String... fields) {
        PropertyBus.getInstance().notifyFieldsChanged(source, fields);
    }
}
