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

    // The subclasses name the three codec methods in several ways. The names of a group hand on
    // to each other round a ring, so a subclass overrides one name of each group.

    /** Reads the content from the buffer (the int is a position, version or size). */
    public void read(ByteBuffer readBuffer, int position) {
        this.readFrom(readBuffer, position);
    }

    public void readFrom(ByteBuffer readBuffer, int position) {
        this.unserialize(readBuffer, position);
    }

    public void unserialize(ByteBuffer readBuffer, int position) {
        this.deserialize(readBuffer, position);
    }

    public void deserialize(ByteBuffer readBuffer, int position) {
        this.replaceContent(readBuffer, position);
    }

    public void replaceContent(ByteBuffer readBuffer, int position) {
        this.write(readBuffer, position);
    }

    public void write(ByteBuffer readBuffer, int position) {
        this.read(readBuffer, position);
    }

    /** Writes the content into the buffer. */
    public void write(ByteBuffer writeBuffer) {
        this.writeTo(writeBuffer);
    }

    public void writeTo(ByteBuffer writeBuffer) {
        this.serialize(writeBuffer);
    }

    public void serialize(ByteBuffer writeBuffer) {
        this.readFrom(writeBuffer);
    }

    public void readFrom(ByteBuffer writeBuffer) {
        this.read(writeBuffer);
    }

    public void read(ByteBuffer writeBuffer) {
        this.write(writeBuffer);
    }

    /** The size in bytes of what write puts in the buffer. */
    public int getSize() {
        return this.encodedSize();
    }

    public int encodedSize() {
        return this.getSerializedSize();
    }

    public int getSerializedSize() {
        return this.size();
    }

    public int size() {
        return this.serializedSize();
    }

    public int serializedSize() {
        return this.byteSize();
    }

    public int byteSize() {
        return this.getSize();
    }

}
