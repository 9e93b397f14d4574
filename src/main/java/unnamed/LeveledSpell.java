package unnamed;

/**
 * A spell at a level: its definition, its level, and the effects it has at that level (what its
 * tooltip describes, SpellEffectDescription). It is the content of a double's inventory (an
 * Item8: what an ActionResultHandler checks, ClothingItem).
 */
public interface LeveledSpell<T> extends SpellItem, SizedIterable<EffectDefinition>, Item8
{
	void applyLevel(short code, boolean enabled);

	SpellDefinition getDefinition();

	Long getId();

	Object getKey();

	short getLevel();

	/**
	 * How long what it makes lasts. The type (a long, as an item's lifetime) is guessed: its only
	 * reader hands it to BeaconCreature.setLifetime and no file gives its unit.
	 */
	long getLifetime();

	/** The effect area the spell level belongs to (a beacon's, a bomb's), null for none. */
	EffectArea getOwner();

	Object getReferenceId();
}
