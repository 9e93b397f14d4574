package unnamed;

import java.util.List;

/**
 * Writes a group of effects: the group id as an int, the number of effects as a byte, then each
 * effect's id as an int (EffectManager finds the effects back by these ids).
 */
final class EffectListWriter {

    private EffectListWriter() {
    }

    /**
     * Writes 5 bytes plus 4 per effect. The count keeps only the low 8 bits of the size: 128
     * effects write the byte -128.
     */
    static void write(final ByteArrayBuilder stream, final int groupId, final List<EffectDefinition> effects) {
        stream.putInt(groupId);
        stream.putByte((byte) effects.size());
        for (final EffectDefinition effect : effects) {
            stream.putInt(effect.getId());
        }
    }
}
