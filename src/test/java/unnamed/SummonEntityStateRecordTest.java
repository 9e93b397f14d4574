package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;

class SummonEntityStateRecordTest {

    @Test
    void theStateReadIsTheStateWritten() {
        SummonData slot = new SummonData((short) 12, "Chafer", 35, 1000L, (short) 20);
        SummonedEntity written = new SummonedEntity(null, slot);
        written.x = 3.5f;
        written.y = -7.25f;
        EntityStateSerializer writer = new EntityStateSerializer(written);
        // The buffer is sized by getSize. No bytes remaining after the write shows the size
        // matches what write puts out.
        ByteBuffer buffer = ByteBuffer.allocate(writer.getSize());
        writer.write(buffer);
        assertEquals(0, buffer.remaining());
        buffer.flip();

        // Built with no slot; read fills the slot from the buffer.
        SummonedEntity read = new SummonedEntity(null, null);
        new EntityStateSerializer(read).read(buffer, 0);
        assertEquals(3.5f, read.x);
        assertEquals(-7.25f, read.y);
        // symbiotId was never set on the written entity, so it reads back as 0.
        assertEquals(0, read.symbiotId);
        assertEquals(12, read.slot.getTypeId());
        assertEquals("Chafer", read.slot.getName());
        assertEquals(35, read.slot.getCurrentHp());
        assertEquals(1000L, read.slot.getCurrentXP());
        assertEquals(20, read.slot.getCappedLevel());
        assertEquals(true, read.slot.isSuppressed());
    }
}
