package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.bratenor.wakfu.client.binaryStorage.AvatarBreedBinaryData;

/**
 * A breed record of the binary data becomes the data of its ItemType constant.
 */
class StorageBreedTest {

    /**
     * ItemType.CRA is shared across tests, so its default data is put back after each one.
     */
    @AfterEach
    void restoreBreeds() {
        ItemType.CRA.setData(BreedStats.DEFAULT);
    }

    /** One breed record as the storage holds it: id, name, 14 base ints, customization, scales. */
    private static AvatarBreedBinaryData breedRecord(int id, int... bases) {
        byte[] name = "breed".getBytes(StandardCharsets.UTF_8);
        ByteBuffer buffer = ByteBuffer.allocate(256).order(ByteOrder.LITTLE_ENDIAN);
        // Id, then the name as an int length and UTF-8 bytes, then one int per base.
        buffer.putInt(id).putInt(name.length).put(name);
        for (int base : bases) {
            buffer.putInt(base);
        }
        // Customization is an int count of 2 with two bytes; the scales are an int count of 1 with
        // one float.
        buffer.putInt(2).put((byte) 1).put((byte) 2);
        buffer.putInt(1).putFloat(1.5f);
        AvatarBreedBinaryData data = new AvatarBreedBinaryData();
        data.accept(new BinaryReader(java.util.Arrays.copyOf(buffer.array(), buffer.position())));
        return data;
    }

    @Test
    void aLoadedBreedGivesItsBaseStatsToItsItemType() {
        // strength, agility, wisdom, luck, chance, vitality, health, AP, MP, WP, range, summons, size, scale
        AvatarBreedBinaryData record = breedRecord(9, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100, 110, 120, 130, 140);
        new BreedDataListener(new BreedDataLoader()).handle(record);
        assertEquals(20, ItemType.CRA.getValueFor(1, FighterCharacteristic.HP));
        // At level 200, AP still gives 30, the same as a flat base value.
        assertEquals(30, ItemType.CRA.getValueFor(200, FighterCharacteristic.AP));
        assertEquals(50, ItemType.CRA.getValueFor(1, FighterCharacteristic.WP));
        // A characteristic that comes from no base reads as 0.
        assertEquals(0, ItemType.CRA.getValueFor(1, FighterCharacteristic.VIRTUAL_HP));
    }
}
