package unnamed;

/**
 * The spells of one character as the server gives them (SpellsHandler): a new one replaces the
 * character's previous spells.
 */
public class CharacterSpells {
	private final ActiveManager owner;
	/**
	 * Made once and final, so getSpells always returns this same object.
	 */
	private final KnownSpells spells = new KnownSpells();

	public CharacterSpells(final ActiveManager owner) {
		this.owner = owner;
	}

	public KnownSpells getSpells() {
		return this.spells;
	}
}
