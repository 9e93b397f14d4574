package unnamed;

public interface SpellItem
{
	/**
	 * May be null; the comparator counts a null definition as id 0, and the lookups never match
	 * it.
	 */
	SpellDefinition getDefinition();
}
