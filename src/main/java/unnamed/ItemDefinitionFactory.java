package unnamed;

import java.util.EnumMap;

import com.bratenor.wakfu.client.binaryStorage.MonsterBinaryData;

/**
 * Builds a monster definition (ItemDefinition) from its binary record.
 * <p>
 * No file gives how the record's numbered fields (intStat1.., floatStat1.., the arrays and entry
 * lists) map onto the definition's characteristics, families, states, equipment and speeds: only
 * the values named alike on both sides are taken from the record (id, level, flag, scale); the
 * others keep the values of ItemDefinition.EMPTY (no characteristics, no equipment, normal
 * speeds, neutral alignment).
 */
final class ItemDefinitionFactory {

    ItemDefinition create(final MonsterBinaryData data) {
        // Each definition gets its own empty EnumMap and arrays. The id is narrowed to short, so
        // ids above 32767 wrap: 40000 becomes -25536.
        return new ItemDefinition(
                (short) data.getId(),
                data.getLevel(),
                data.isFlag(),
                (short) 0,
                (short) 0,
                new EnumMap<FighterCharacteristic, ObjectPair<Integer, Float>>(FighterCharacteristic.class),
                0,
                0,
                new int[0],
                new int[0],
                new int[0],
                0,
                new short[0],
                (short) 0,
                (short) 0,
                (byte) 0,
                (byte) 0,
                30000,
                Speed.NORMAL_WALK_SPEED,
                Speed.NORMAL_RUN_SPEED,
                5,
                0,
                Polarity.NEUTRAL,
                data.getScale());
    }
}
