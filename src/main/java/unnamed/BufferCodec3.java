package unnamed;

import java.nio.ByteBuffer;

public abstract class BufferCodec3 {
    /**
     * Shared zero-size codec instance.
     */
    public static final BufferCodec3 EMPTY = new EmptyBufferHandler();

    private final ListenerHandler<Trigger3> listeners = new ListenerHandler<>(new ReleaseOnCloseListener());

    /**
     * Duplicates are refused: a trigger that is already present returns false and is not added
     * again.
     */
    public final boolean register(Trigger3 trigger) {
        return !this.listeners.contains(trigger) && this.listeners.addListener(trigger);
    }

    public final void unregister(Trigger3 trigger) {
        this.listeners.removeListener(trigger);
    }

    public void notifyTriggers() {
        this.listeners.notifyListeners();
    }

    public abstract void read(ByteBuffer readBuffer, int position);

    public abstract void write(ByteBuffer writeBuffer);

    public abstract int getSize();

}
