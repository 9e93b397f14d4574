package unnamed;

/**
 * What a spell's content checker (an {@link ActionResultHandler}, SpellTargetValidator,
 * SpellLevelRestriction) is asked about: a content item that says what kind of target it is.
 */
public interface SpellTarget extends Item8
{
	/**
	 * The checkers decide on this kind of target, not on the item's other content.
	 */
	TargetType getTargetType();
}
