package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;

class RentExtensionActionTest {
    @Test
    void thePickedItemFollowsTheActionsOwnBytes() {
        ItemUseAction3 action = new ItemUseAction3(12);
        action.itemId = 0x0102030405060708L;
        // A null position is written as a single 0 byte, so the item id follows at offset 1.
        action.setPosition(null);

        ByteBuffer buffer = ByteBuffer.allocate(action.getSerializedSize());
        action.serialize(buffer);

        // One byte for the absent position, then the 8-byte id.
        assertEquals(1 + 8, buffer.position());
        buffer.flip();
        assertEquals(0, buffer.get());
        assertEquals(0x0102030405060708L, buffer.getLong());
        assertEquals(ActionType5.EXTENDS_RENT_DURATION, action.getActionType());
    }
}
