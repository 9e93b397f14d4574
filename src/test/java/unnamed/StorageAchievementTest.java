package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import com.bratenor.wakfu.client.binaryStorage.AchievementBinaryData;

/**
 * An achievement record read from the binary data is registered under its category; one of an
 * unknown category is refused.
 */
class StorageAchievementTest {

    /** One achievement record: id, category, active and hidden flags, a description, no rewards or criteria. */
    private static AchievementBinaryData achievementRecord(int id, int categoryId) {
        byte[] text = "gather".getBytes(StandardCharsets.UTF_8);
        // Little-endian, as BinaryReader reads it. The 256 bytes are trimmed to the written length
        // at the copy below, so the reader sees no trailing zeros.
        ByteBuffer buffer = ByteBuffer.allocate(256).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(id).putInt(categoryId);
        buffer.put((byte) 1).put((byte) 0).put((byte) 1);
        // A string is an int byte length followed by its UTF-8 bytes.
        buffer.putInt(text.length).put(text);
        buffer.putInt(0).putInt(0);
        buffer.putInt(0).putInt(5);
        buffer.put((byte) 0).put((byte) 1).put((byte) 0);
        buffer.putInt(0).putInt(0).put((byte) 0).putInt(0);
        buffer.putLong(0L).putLong(0L).put((byte) 0).putInt(0);
        AchievementBinaryData data = new AchievementBinaryData();
        data.accept(new BinaryReader(java.util.Arrays.copyOf(buffer.array(), buffer.position())));
        return data;
    }

    @Test
    void anAchievementRecordIsRegisteredUnderItsCategory() {
        // Only category 9101 is registered, so the record of category 9199 is refused and
        // achievement 9103 is never created.
        AchievementManager.INSTANCE.addCategory(9101, 0, null);
        AchievementLoadListener listener = new AchievementLoadListener(AchievementContentLoader.INSTANCE);
        listener.handle(achievementRecord(9102, 9101));
        listener.handle(achievementRecord(9103, 9199));

        Request achievement = AchievementManager.INSTANCE.getAchievement(9102);
        assertEquals("gather", achievement.getDescription());
        // Both flags must come through set, along with the description text.
        assertTrue(achievement.isHidden());
        assertTrue(achievement.isActive());
        assertNull(AchievementManager.INSTANCE.getAchievement(9103));
    }
}
