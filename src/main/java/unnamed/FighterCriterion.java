package unnamed;

public interface FighterCriterion
{
	/**
	 * Decides whether the fighter meets the criterion.
	 */
	boolean accepts(Fighter<? extends CharacterBase> fighter);
}
