package unnamed;

/**
 * The look of a character as its bark sounds see it: the skin it wears. An appearance sorted by
 * gender (Gendered) has barks per gender.
 */
public interface CharacterAppearance
{
	/**
	 * Gendered adds no member; being of that type is what marks barks per gender.
	 */
	int getSkinId();

	/** An appearance whose barks differ by the wearer's gender. */
	interface Gendered extends CharacterAppearance
	{
	}
}
