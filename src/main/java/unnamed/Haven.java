package unnamed;

import java.nio.ByteBuffer;

/**
 * The haven world a haven-world model belongs to (BinarySerializer writes it after the model's
 * type id; ComponentFactory2 makes models without one). Written as a presence byte (0: none)
 * followed by the world's id as an int. No file gives this layout: it is assumed, and read and
 * write keep to it together.
 */
public class Haven {
    private final int worldId;

    public Haven(final int worldId) {
        this.worldId = worldId;
    }

    public int getWorldId() {
        return this.worldId;
    }

    public static void write(final Haven haven, final ByteArrayBuilder buffer) {
        if (haven == null) {
            // A single 0 byte stands for no haven, and read returns null for it.
            buffer.putByte((byte) 0);
            return;
        }
        buffer.putByte((byte) 1);
        // Five bytes in all when present: the presence byte and an int.
        buffer.putInt(haven.worldId);
    }

    /** The haven written at the buffer's position, or null when none was. */
    public static Haven read(final ByteBuffer buffer) {
        // Any non-zero presence byte counts as present, not only 1; the position moves by 1 or 5.
        if (buffer.get() == 0) {
            return null;
        }
        return new Haven(buffer.getInt());
    }

    @Override
    public String toString() {
        return "Haven{worldId=" + this.worldId + '}';
    }
}
