package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

class ConsoleServerMessagesTest {

    @Test
    void vaultContentKeepsTheBlockAndReadsTheSideFromTheLastByte() {
        final Message15671 message = new Message15671();
        // The last byte is read as the side id; every byte before it is kept as the body.
        assertTrue(message.decode(new byte[] { 10, 20, 30, 2 }));
        assertArrayEquals(new byte[] { 10, 20, 30 }, message.getBody().getData());
        assertEquals(2, message.getSide().getId());
        // fromId returns one shared instance per id, so the decoded side can be compared by
        // identity.
        assertSame(Side.fromId((byte) 2), message.getSide());
    }

    @Test
    void storageSizeReadsFlagsVersionAndKeepsTheRestAsPayload() {
        // A count int, then per entry an int key and a flag byte (2 entries × 5 bytes), a version
        // int, and 3 remaining bytes kept as payload.
        final ByteBuffer buffer = ByteBuffer.allocate(4 + 2 * 5 + 4 + 3);
        buffer.putInt(2).putInt(7).put((byte) 1).putInt(9).put((byte) 0).putInt(42);
        buffer.put(new byte[] { 5, 6, 7 });
        final BooleanMapPacket packet = new BooleanMapPacket();
        assertTrue(packet.decode(buffer.array()));
        assertTrue(packet.getFlags().get(7));
        assertFalse(packet.getFlags().get(9));
        assertEquals(42, packet.getVersion());
        assertArrayEquals(new byte[] { 5, 6, 7 }, packet.getPayload().getData());

        // A count of 1000 claims 5000 bytes of entries but only 4 bytes follow, so decoding is
        // refused.
        final ByteBuffer oversized = ByteBuffer.allocate(8).putInt(1000).putInt(0);
        assertFalse(new BooleanMapPacket().decode(oversized.array()));
    }

    @Test
    void connectionStateAndTravelMessagesSayTheyWereRead() {
        final Message8415 state = new Message8415();
        // The leading int, 3, is read past; only the player id and the state byte are checked.
        assertTrue(state.decode(ByteBuffer.allocate(4 + 8 + 1).putInt(3).putLong(77L).put((byte) 1).array()));
        assertEquals(77L, state.getPlayerId());
        assertEquals(1, state.getConnectionState());

        final Message15727 travel = new Message15727();
        assertTrue(travel.decode(ByteBuffer.allocate(4 + 1).putInt(500).put((byte) 1).array()));
        assertEquals(500, travel.getValue());
        assertSame(DistributionSource.BOAT, travel.getType());
    }

    @Test
    void queuedTasksRunOnceOnTheNextTick() {
        final AtomicInteger runs = new AtomicInteger();
        GameContext.getInstance().getTaskQueue().add(runs::incrementAndGet);
        // The second tick runs nothing, since the task ran once on the first tick.
        GameContext.getInstance().tick(16L);
        GameContext.getInstance().tick(16L);
        assertEquals(1, runs.get());
    }
}
