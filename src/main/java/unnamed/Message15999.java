package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Changes to the temporary inventory: a change count (two bytes, unsigned), then each change as
 * its type (the ChangeType index, one byte) followed by its own bytes.
 */
public final class Message15999 extends ReceiveOnlyMessage {
    private final List<Change> changes = new ArrayList<Change>();

    @Override
    public boolean decode(final byte[] data) {
        // The change list is read from the first byte; data shorter than a change needs throws
        // BufferUnderflowException.
        return readChanges(ByteBuffer.wrap(data), this.changes);
    }

    /**
     * Reads a change list from the buffer's position into the list, which it empties first;
     * false on an unknown change type.
     */
    static boolean readChanges(final ByteBuffer buffer, final List<Change> changes) {
        // Emptied first; a false return leaves the changes read before the bad one in the list.
        changes.clear();
        final int count = buffer.getShort() & 0xFFFF;
        final ChangeType[] types = ChangeType.values();
        for (int i = 0; i < count; ++i) {
            // get() is signed, so bytes from 0x80 up read negative and are rejected like indices
            // past the enum.
            final int typeIndex = buffer.get();
            if (typeIndex < 0 || typeIndex >= types.length) {
                return false;
            }
            final Change change;
            switch (types[typeIndex]) {
                case CLEAR:
                    // CLEAR shares one instance, and deserialize is still called on it.
                    change = EmptyPayload.INSTANCE;
                    break;
                case ADD_ITEM:
                    change = new AddItemChange();
                    break;
                case LAST_MEAL_DATE:
                    change = new PetLastMealDateChange();
                    break;
                // A type without a case here returns false, even though its index is in range.
                default:
                    return false;
            }
            // Each change must read exactly its own bytes, leaving the position on the next
            // change's type byte.
            change.deserialize(buffer);
            changes.add(change);
        }
        return true;
    }

    @Override
    public int getId() {
        return 15999;
    }

    public Iterator<Change> getChanges() {
        return this.changes.iterator();
    }
}
