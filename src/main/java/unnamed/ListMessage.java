/*
 * A receive-only message, id 578, that decodes a one-byte count and then that many items into a
 * set, which keeps equal items only once.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.Set;

public class ListMessage extends ReceiveOnlyMessage
{
    private Set<Item10> items = new HashSet<Item10>();

    @Override
    public boolean decode(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data);

        // The count is a single byte, read as unsigned so counts above 127 stay positive.
        int numItems = buffer.get() & 0xFF;

        ByteWriter item = new ByteWriter();
        // Each item is read from where the previous one ended, because all of them share one
        // buffer position.
        for (int i = 0; i < numItems; i++) {
            item.read(buffer);

            items.add(item.result());
        }

        return true;
    }

    public Set<Item10> getItems() {
        return items;
    }

    @Override
    public int getId() {
        return 578;
    }
}
