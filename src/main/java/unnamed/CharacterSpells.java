package unnamed;

/**
 * The spells of one character as the server gives them (SpellsHandler): a new one replaces the
 * character's previous spells.
 */
public class CharacterSpells {
	private final ActiveManager owner;
	private final ItemRegistry4 spells = new ItemRegistry4();

	public CharacterSpells(final ActiveManager owner) {
		this.owner = owner;
	}

	public ItemRegistry4 getSpells() {
		return this.spells;
	}
}
