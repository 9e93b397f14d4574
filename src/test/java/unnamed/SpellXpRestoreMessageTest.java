/*
 * Checks ElementProgressTracker in two ways. Its encode output is a length-prefixed packet that
 * lists each status id with its long progress, in the order the statuses were given. Reading its
 * total sums the per-status values and leaves each of them unchanged.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.ByteBuffer;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class SpellXpRestoreMessageTest {
    @Test
    void theRestoredTrackerCarriesEachStatusWithItsProgress() {
        ElementProgressTracker restored = new ElementProgressTracker(Arrays.asList(GuildStatus.FIRE, GuildStatus.AIR));
        restored.addProgress(GuildStatus.FIRE, 500L);
        restored.addProgress(GuildStatus.AIR, 42L);

        ByteBuffer packet = ByteBuffer.wrap(restored.encode());

        // The leading short is the whole packet size, 24. That is 5 bytes for this short, the byte
        // 3 and the short 13203, then one count byte, then 9 bytes (an id byte and a long) for
        // each of the two statuses.
        assertEquals(5 + 1 + 2 * 9, packet.getShort());
        assertEquals(3, packet.get());
        assertEquals(13203, packet.getShort());
        assertEquals(2, packet.get());
        assertEquals(GuildStatus.FIRE.getId(), packet.get());
        assertEquals(500L, packet.getLong());
        assertEquals(GuildStatus.AIR.getId(), packet.get());
        assertEquals(42L, packet.getLong());
    }

    @Test
    void readingTheTotalKeepsEachStatusProgress() {
        ElementProgressTracker tracker = new ElementProgressTracker(Arrays.asList(GuildStatus.FIRE, GuildStatus.AIR));
        tracker.addProgress(GuildStatus.FIRE, 500L);
        tracker.addProgress(GuildStatus.AIR, 42L);

        assertEquals(542L, tracker.getTotalProgress());
        // The total is read twice and must match both times, so getTotalProgress neither resets
        // nor drains the stored values.
        assertEquals(542L, tracker.getTotalProgress());
        assertEquals(500L, tracker.getProgress(GuildStatus.FIRE));
    }
}
