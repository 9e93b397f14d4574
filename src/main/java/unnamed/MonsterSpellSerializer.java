/*
 * Stores a MonsterSpell's level in a buffer as the enum ordinal, written as a 4-byte int. Reading
 * looks that ordinal up among the SpellLevel values.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.apache.log4j.Logger;

/**
 * Serializes the level of a MonsterSpell.
 */
class MonsterSpellSerializer extends PartBufferCodec {
	private static final Logger logger = Logger.getLogger(MonsterSpellSerializer.class);

	/** Monster spell to back by this serializer */
	final MonsterSpell monsterSpell;

	MonsterSpellSerializer(final MonsterSpell monsterSpell, final int version) {
		super(version);
		this.monsterSpell = monsterSpell;
	}

	@Override
	public void serialize(final ByteBuffer out) {
		// Because the ordinal is stored, reordering SpellLevel constants changes what stored data
		// decodes to.
		out.putInt(monsterSpell.level.ordinal());
	}

	@Override
	public void deserialize(final ByteBuffer in, final int version) {
		final int ordinal = in.getInt();
		for (final SpellLevel level : SpellLevel.values()) {
			if (level.ordinal() == ordinal) {
				monsterSpell.level = level;
				return;
			}
		}
		// On an ordinal with no matching constant, such as 99 when fewer levels exist, the error
		// is logged and the spell keeps its previous level.
		logger.error("Unknown orndinal for MOnsterSpellLevel : " + ordinal);
	}

}
