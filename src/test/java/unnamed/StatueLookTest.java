package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;

class StatueLookTest {
    @Test
    void theOwnerLookReadsBackAsColoursStylesAndWornItems() {
        // 19 bytes = 7 single bytes + 3 ints for the worn items.
        ByteBuffer buffer = ByteBuffer.allocate(19);
        new EntityData((byte) 1, (byte) 2, (byte) 3, (byte) 4, (byte) 5, (byte) 6, (byte) 7, 1001, 1002, 1003).writeTo(buffer);
        // flip rewinds to the start so that read sees what writeTo wrote.
        buffer.flip();
        EntityData look = EntityData.read(buffer);
        assertEquals(1, look.getPrimaryColorA());
        assertEquals(2, look.getPrimaryColorB());
        assertEquals(3, look.getSecondaryColorA());
        assertEquals(4, look.getSecondaryColorB());
        assertEquals(5, look.getTertiaryColor());
        assertEquals(6, look.getPrimaryStyle());
        assertEquals(7, look.getSecondaryStyle());
        assertEquals(1001, look.getHeadItemId());
        assertEquals(1002, look.getShouldersItemId());
        assertEquals(1003, look.getChestItemId());
    }
}
