package unnamed;

import java.util.Iterator;

public interface SpellDefinition
{
	int getBreedId();

	CastCriteria getCastCriteria();

	String getElementId();

	int getId();

	short getDefaultPosition();

	int getMinRangeAt(short code);

	int getPrimaryCost(LeveledSpell entity4, CharacterBase context6, Object objectValue, Object objectValue3);

	int getPrimaryCostFor(LeveledSpell entity4, Object objectValue, Object objectValue2, Object objectValue3);

	int getSecondaryCost(LeveledSpell entity4, CharacterBase context6, Object objectValue, Object objectValue3);

	int getSecondaryCostFor(LeveledSpell entity4, Object objectValue, Object objectValue2, Object objectValue3);

	long getSpellId();

	/** The id of the spell's status (a GuildStatus id). */
	byte getStatusId();

	/** The id of the spell's type, a GuildStatus id: the status id under the name the spell filters give it. */
	default byte getTypeId()
	{
		// The same byte as getStatusId; an override of one alone would make them differ.
		return this.getStatusId();
	}

	boolean hasTriggers();

	/**
	 * Whether the spell's tooltip is made from its effects; when not, its localized description
	 * stands for them (ItemTooltipBuilder).
	 */
	boolean isDescriptionComputed();

	/** The spell's status, from its status id (null for an id no status has). */
	default GuildStatus getStatus()
	{
		// Looked up on each call; nothing is cached.
		return GuildStatus.fromId(this.getStatusId());
	}

	boolean isCastInDiagonal();

	boolean isCastInLine();

	/**
	 * SpellDispatcher's passive check reads this, while SpellCastChecks reads isPassive.
	 */
	boolean isNotActive();

	boolean isPassive();

	boolean isPathRequired();

	boolean isUsableAtLevelZero();

	Iterator<EffectDefinition> iterateEffectsAt(short code);
}
