package unnamed;

/**
 * A skill a character has learned; the skill criteria read its level as a number.
 */
public interface Skill
{
	/**
	 * Boxed, so an implementation may return null, and unboxing that throws.
	 */
	Short getLevel();
}
