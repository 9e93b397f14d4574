package unnamed;

/**
 * Told of the spells a fighter casts: each cast with the spell's id, an interrupted cast, and a
 * reset of the fight's casts.
 */
public interface SpellCastObserver
{
	void onSpellCast(Context6 caster, long spellId);

	void onCastInterrupted(Context6 caster);

	void onReset();
}
