package unnamed;

/**
 * A spell a monster knows, at the level it casts it. MonsterSpellSerializer stores the level.
 */
public class MonsterSpell {
	private final int spellId;
	/**
	 * Not final and package-visible, so MonsterSpellSerializer can set the level.
	 */
	SpellLevel level;

	public MonsterSpell(final int spellId, final SpellLevel level) {
		this.spellId = spellId;
		this.level = level;
	}

	public int getSpellId() {
		return this.spellId;
	}

	public SpellLevel getLevel() {
		return this.level;
	}

	/**
	 * The serializer of this spell's level, for the given data version.
	 */
	public PartBufferCodec getSerializer(final int version) {
		// Each call makes a new serializer, tied to this spell and the given version.
		return new MonsterSpellSerializer(this, version);
	}
}
