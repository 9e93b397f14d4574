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

	int getPrimaryCost(Entity4 entity4, Context6 context6, Object objectValue, Object objectValue3);

	int getPrimaryCostFor(Entity4 entity4, Object objectValue, Object objectValue2, Object objectValue3);

	int getSecondaryCost(Entity4 entity4, Context6 context6, Object objectValue, Object objectValue3);

	int getSecondaryCostFor(Entity4 entity4, Object objectValue, Object objectValue2, Object objectValue3);

	long getSpellId();

	/** The id of the spell's status (a GuildStatus id). */
	byte getStatusId();

	/** The id of the spell's type, a GuildStatus id: the status id under the name the spell filters give it. */
	default byte getTypeId()
	{
		return this.getStatusId();
	}

	boolean hasTriggers();

	boolean isCastInDiagonal();

	boolean isCastInLine();

	boolean isNotActive();

	boolean isPassive();

	boolean isPathRequired();

	boolean isUsableAtLevelZero();

	Iterator<Effect8> iterateEffectsAt(short code);
}
