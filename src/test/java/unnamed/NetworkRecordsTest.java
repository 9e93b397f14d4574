package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import org.junit.jupiter.api.Test;

/**
 * Server messages made of records (long id, long, short length, text bytes).
 */
class NetworkRecordsTest {

    /**
     * A record is a long id, a long, a short byte count and the UTF-8 bytes. An empty text is just
     * a count of zero.
     */
    private static void putRecord(ByteBuffer buffer, long id, long extra, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        buffer.putLong(id).putLong(extra).putShort((short) bytes.length).put(bytes);
    }

    @Test
    void message20020KeepsEveryRecordInOrder() {
        ByteBuffer buffer = ByteBuffer.allocate(64);
        putRecord(buffer, 7L, 1L, "abc");
        // A record with empty text still counts as an entry.
        putRecord(buffer, 9L, 2L, "");
        Message20020 message = new Message20020();
        // Copying up to position gives decode exactly the bytes written, with no trailing zeros.
        assertTrue(message.decode(java.util.Arrays.copyOf(buffer.array(), buffer.position())));
        Iterator<BinaryPayload> entries = message.entryIterator();
        BinaryPayload first = entries.next();
        assertEquals(7L, first.getId());
        assertEquals("abc", first.getText());
        assertEquals(9L, entries.next().getId());
        assertFalse(entries.hasNext());
    }

    @Test
    void aTruncatedRecordFailsTheDecode() {
        ByteBuffer buffer = ByteBuffer.allocate(64);
        putRecord(buffer, 7L, 1L, "abcdef");
        // Cutting 2 of the 6 text bytes leaves the count promising more than remains, so decode
        // throws BufferUnderflowException rather than returning false.
        byte[] cut = java.util.Arrays.copyOf(buffer.array(), buffer.position() - 2);
        assertThrows(BufferUnderflowException.class, () -> new Message20020().decode(cut));
    }

    @Test
    void message20028RecordWritesBackAsItCame() {
        ByteBuffer buffer = ByteBuffer.allocate(64);
        putRecord(buffer, 42L, 5L, "gouverneur");
        byte[] data = java.util.Arrays.copyOf(buffer.array(), buffer.position());
        Message20028 message = new Message20028();
        assertTrue(message.decode(data));
        BinaryPayload payload = message.getData();
        // For "gouverneur" the size is 8 + 8 + 2 + 10 = 28, the same as the input.
        assertEquals(data.length, payload.getSerializedSize());
        ByteBuffer out = ByteBuffer.allocate(payload.getSerializedSize());
        payload.writeTo(out);
        // ByteBuffer.equals compares the remaining bytes, so out is flipped to compare exactly
        // what was written.
        assertEquals(ByteBuffer.wrap(data), out.flip());
    }

    @Test
    void aListMessageKeepsAllOfItsTwoHundredEntries() {
        // The count is one byte, followed by a long and an int (12 bytes) per entry. Since 200 is
        // above 127, the count must be read unsigned for all 200 entries to be kept.
        ByteBuffer buffer = ByteBuffer.allocate(1 + 200 * 12);
        buffer.put((byte) 200);
        for (int i = 0; i < 200; i++) {
            buffer.putLong(1000L + i).putInt(i);
        }
        ListMessage message = new ListMessage();
        assertTrue(message.decode(buffer.array()));
        assertEquals(200, message.getItems().size());
    }
}
