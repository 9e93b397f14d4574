package unnamed;

import java.nio.ByteBuffer;

/**
 * The readers that make entities from what Serializers wrote.
 */
public final class Factories
{
	public static final ProtectorReader PROTECTOR = new ProtectorReader();

	private Factories()
	{
	}

	/**
	 * Reads a protector in Serializers.PROTECTOR's layout. The entity keeps its id, level,
	 * experience, rank and its spells' ids; it has no place for the start level, the rank time,
	 * the buff list ids or the ranges, which are read past.
	 */
	public static final class ProtectorReader
	{
		private ProtectorReader()
		{
		}

		public CharacterEntity deserialize(final ByteBuffer buffer)
		{
			final CharacterEntity entity = new CharacterEntity(buffer.getInt());
			// Level and rank are read as ints and cut to shorts. For example, 70000 becomes 4464.
			entity.setLevel((short) buffer.getInt());
			// The start level, read past.
			buffer.getInt();
			entity.setExperience(buffer.getInt());
			entity.setRank((short) buffer.getInt());
			// The rank time, a long, read past.
			buffer.getLong();
			final int buffCount = buffer.getInt();
			// Each buff id takes 4 bytes and is skipped. For example, 3 buffs move the position 12
			// bytes.
			buffer.position(buffer.position() + 4 * buffCount);
			final int spellCount = buffer.getInt();
			// A negative spell count throws a NegativeArraySizeException.
			final int[] spellIds = new int[spellCount];
			for (int i = 0; i < spellCount; ++i)
			{
				spellIds[i] = buffer.getInt();
				// The two ints after each spell id are its ranges, read past.
				buffer.getInt();
				buffer.getInt();
			}
			entity.setSpellIds(spellIds);
			final int actionCount = buffer.getInt();
			// Each action takes 12 bytes and is skipped. For example, 2 actions move the position
			// 24 bytes.
			buffer.position(buffer.position() + 12 * actionCount);
			return entity;
		}
	}
}
