/*
 * Decodes message 11118 into a map from item id to item operation state.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message11118 extends ReceiveOnlyMessage {
    private final GameMap<BaseItemOperation> states = new GameMap<BaseItemOperation>();

    @Override
    public boolean decode(byte[] content) {
        ByteBuffer buffer = ByteBuffer.wrap(content);
        // Each record is an 8-byte id, a 1-byte type and a type-specific payload; a truncated
        // record throws BufferUnderflowException instead of returning false.
        while (buffer.hasRemaining()) {
            long itemId = buffer.getLong();
            byte type = buffer.get();
            BaseItemOperation state = BaseItemOperation.fromType(type);
            state.unserialize(buffer);
            this.states.put(itemId, state);
        }
        return true;
    }

    public GameMap<BaseItemOperation> getStates() {
        return this.states;
    }

    @Override
    public int getId() {
        return 11118;
    }
}
