package unnamed;

/**
 * Told of the spells a fighter casts: each cast with the spell's id, an interrupted cast, and a
 * reset of the fight's casts.
 */
public interface SpellCastObserver
{
	void onSpellCast(CharacterBase caster, long spellId);

	void onCastInterrupted(CharacterBase caster);

	/**
	 * Takes no caster: the reset covers the whole fight.
	 */
	void onReset();
}
