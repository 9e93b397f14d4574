package unnamed;

/**
 * A fighter's spell book as the item checks read it (FighterView.getSpellBook, ItemChecks): whether
 * it holds an effect healing or feeding a pet with the item, and the span its cells cover.
 */
public interface SpellBookView
{
	/** True when a spell of the book carries a pet HP effect for the item of this id. */
	boolean hasPetHpEffect(int itemId);

	/** True when a spell of the book carries a pet XP effect for the item of this id. */
	boolean hasPetXpEffect(int itemId);

	/** The span the book's cells cover. */
	Operand getCells();
}
