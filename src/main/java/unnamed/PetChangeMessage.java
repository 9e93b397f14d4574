package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Changes to a pet item: the item id, then a change list laid out as in Message15999.
 */
public final class PetChangeMessage extends ReceiveOnlyMessage {
    private long itemId;
    private final List<Change> changes = new ArrayList<Change>();

    @Override
    public boolean decode(final byte[] data) {
        final ByteBuffer buffer = ByteBuffer.wrap(data);
        // Reads the 8-byte item id first. Fewer than 8 bytes makes ByteBuffer throw rather than
        // return false.
        this.itemId = buffer.getLong();
        // The result is whatever readChanges reports for the change list.
        return Message15999.readChanges(buffer, this.changes);
    }

    @Override
    public int getId() {
        return 15982;
    }

    public long getItemId() {
        return this.itemId;
    }

    public Iterator getChanges() {
        return this.changes.iterator();
    }
}
