package unnamed;

import java.nio.ByteBuffer;

/**
 * Types that report their byte size and write and read themselves through a ByteBuffer.
 */
public interface ByteSerializable {
    int getSize();

    void writeTo(ByteBuffer buffer);

    void readFrom(ByteBuffer buffer);

    ItemActionType getAppearance();

    /** The same kind as getAppearance (WidgetStatePacket's name for it). */
    default ItemActionType getType() {
        return getAppearance();
    }
}
