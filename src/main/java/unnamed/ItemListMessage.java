/*
 * Decodes message 11122: a flags byte, then entries of an 8-byte key, a 1-byte operation kind and
 * the operation body, stored by key in a LongMap.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ItemListMessage extends ReceiveOnlyMessage {
    private final LongMap<BaseItemOperation> items;
    private byte flags;

    public ItemListMessage() {
        this.items = new LongMap<BaseItemOperation>();
    }

    @Override
    public boolean decode(final byte[] message) {
        final ByteBuffer wrap = ByteBuffer.wrap(message);
        this.flags = wrap.get();
        // Runs until the buffer is empty; a truncated last entry throws BufferUnderflowException
        // instead of returning false.
        while (wrap.hasRemaining()) {
            final long key = wrap.getLong();
            final BaseItemOperation operation = BaseItemOperation.create(wrap.get());
            operation.unserialize(wrap);
            // Kinds 0 and 2 are marked as inside a move; the casts rely on create returning those
            // classes for those kinds.
            if (operation.getType() == 0) {
                ((AddItemOperation)operation).setInsideMove(true);
            }
            else if (operation.getType() == 2) {
                ((SpecialItem)operation).setInsideMove(true);
            }
            this.items.put(key, operation);
        }
        return true;
    }

    public byte getFlags() {
        return this.flags;
    }

    public LongMap<BaseItemOperation> getItems() {
        return this.items;
    }

    @Override
    public int getId() {
        return 11122;
    }
}
