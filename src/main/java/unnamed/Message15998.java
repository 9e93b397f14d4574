package unnamed;

/**
 * Server message 15998, changes to the quest inventory: a count (short), then that many quest
 * state entries ({@link QuestStateEntry}). The payload is kept as received and read on each walk.
 */
public class Message15998 extends RawMessage {

    /** The entries of the payload, in order; a payload cut short ends the walk where it is cut. */
    public java.util.Iterator<BinarySerializable2> entryIterator() {
        // Every call reads the payload again and builds new entry objects.
        final java.util.ArrayList<BinarySerializable2> entries = new java.util.ArrayList<BinarySerializable2>();
        final byte[] payload = this.getPayload();
        // A null payload, or one too short for the count, gives an empty walk, not an error.
        if (payload == null || payload.length < 2) {
            return entries.iterator();
        }
        final java.nio.ByteBuffer buffer = java.nio.ByteBuffer.wrap(payload);
        // Unsigned count, from 0 to 65535.
        final int count = buffer.getShort() & 0xFFFF;
        // Only underflow is caught; any other exception from readFrom leaves this method. The
        // entry cut short is never added.
        try {
            for (int i = 0; i < count; ++i) {
                final QuestStateEntry entry = new QuestStateEntry();
                entry.readFrom(buffer);
                entries.add(entry);
            }
        } catch (final java.nio.BufferUnderflowException e) {
            // A cut payload: the entries read whole are walked.
        }
        return entries.iterator();
    }

    @Override
    public int getId() {
        return 15998;
    }
}
