package unnamed;

public interface SpellHolder
{
	/**
	 * The spells come as a bounded inventory of leveled spells.
	 */
	SpellInventory<LeveledSpell> getSpells();
}
