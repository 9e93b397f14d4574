/*
 * Decodes a receive-only slot update: a 4-byte amount, a 1-byte enabled flag, a 1-byte kind id and
 * a 4-byte slot, read in that order in ByteBuffer's default big-endian byte order.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class SlotUpdatePacket extends ReceiveOnlyMessage {

    private int amount;
    private boolean enabled;

    private ItemKind kind;
    private int slot;

    @Override
    public boolean decode(final byte[] message) {
        // There is no length check, so a message shorter than 10 bytes throws
        // BufferUnderflowException.
        final ByteBuffer byteBuffer = ByteBuffer.wrap(message);
        this.amount = byteBuffer.getInt();
        // Only the byte value 1 counts as enabled; 0 or any other value gives false.
        this.enabled = byteBuffer.get() == 1;

        this.kind = ItemKind.fromId(byteBuffer.get());
        this.slot = byteBuffer.getInt();

        return true;
    }

    public int getAmount() {
        return this.amount;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public ItemKind getKind() {
        return this.kind;
    }

    public int getSlot() {
        return this.slot;
    }

    @Override
    public int getId() {
        return 15330;
    }
}
