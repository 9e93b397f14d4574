/*
 * Decodes a receive-only message holding a list of companion states. The message is a one-byte
 * count followed by that many entries, which ItemSerializer reads one after another from the
 * shared buffer.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class ItemListPacket extends ReceiveOnlyMessage {

    private List<CompanionState> items = new ArrayList<>();

    @Override
    public boolean decode(byte[] data) {
        final ByteBuffer buf = ByteBuffer.wrap(data);
        // The mask reads the count as unsigned (0 to 255), so the byte 0xFF gives 255 rather than
        // -1.
        final int size = buf.get() & 0xFF;
        for (int i = 0; i < size; ++i) {
            // Each call must leave the buffer positioned on the next entry.
            items.add(ItemSerializer.deserialize(buf));
        }
        return true;
    }

    public List<CompanionState> getItems() {
        return items;
    }

    @Override
    public int getId() {
        return 5551;
    }
}
