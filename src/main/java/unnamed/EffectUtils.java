package unnamed;

public interface EffectUtils
{
	/**
	 * Applies the reference to the target: the target takes the level the reference names.
	 */
	static void apply(final LeveledSpell target, final IdRef reference)
	{
		// The id is narrowed to short, so 70000 becomes 4464. The flag is always true.
		target.applyLevel((short) reference.id, true);
	}
}
