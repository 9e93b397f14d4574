package unnamed;

/**
 * The forms a character is serialized in. The ordinal is the form's id, written as the first
 * byte of the serialized character; the parts follow in the order getParts gives.
 * <p>
 * No file gives the ordinal of each form nor the parts most forms carry: the constants keep the
 * order of CharacterSerializer's serialize methods, and only the forms whose name names their
 * parts list them (a position form carries the position, TOTAL every part); the character list's
 * and the local character's forms carry what the character choice shows (id, name, sex). The
 * other forms carry no part until their lists are known.
 */
public enum SerializationForm
{
	/**
	 * Do not reorder or remove constants: the ordinal is the id written as the serialized
	 * character's first byte, so a move changes every later form's id.
	 */
	FOR_PROPERTIES_UPDATE_WITH_FIGHT(CharacterPartType.WORLD_PROPERTIES, CharacterPartType.FIGHT_PROPERTIES),
	FOR_PROPERTIES_UPDATE_WITHOUT_FIGHT(CharacterPartType.WORLD_PROPERTIES),
	FOR_CHARACTER_POSITION_INFORMATION(CharacterPartType.POSITION),
	/**
	 * A form given no parts gets an empty array, not null.
	 */
	FOR_REMOTE_CHARACTER_INFORMATION,
	FOR_REMOTE_UPDATE_CHARACTER_INFORMATION,
	FOR_CHARACTER_CREATION_INFORMATION(CharacterPartType.CREATION_DATA),
	/**
	 * Every part type, in their declaration order.
	 */
	TOTAL(CharacterPartType.values()),
	FIGHTER_DATAS,
	INVENTORIES(CharacterPartType.INVENTORIES),
	FOR_ACCOUNT_INFORMATION_UPDATE(CharacterPartType.ACCOUNT_INFORMATION),
	FOR_ANTI_ADDICTION(CharacterPartType.ANTI_ADDICTION),
	APTITUDE_BONUS_INVENTORY(CharacterPartType.APTITUDE_BONUS_INVENTORY),
	FOR_REMOTE_ACCOUNT_INFORMATION_UPDATE(CharacterPartType.ACCOUNT_INFORMATION_REMOTE),
	FOR_REMOTE_PET_UPDATE(CharacterPartType.PET),
	FOR_DISCOVERED_ITEMS_UPDATE(CharacterPartType.DISCOVERED_ITEMS),
	FOR_CHARACTER_LIST(CharacterPartType.ID, CharacterPartType.NAME, CharacterPartType.SEX),
	FOR_LOCAL_CHARACTER_INFORMATION(CharacterPartType.ID, CharacterPartType.NAME, CharacterPartType.SEX),
	FOR_GAME_TO_GAME_SERVER_EXCHANGE,
	FOR_WORLD_TO_GAME_SERVER_EXCHANGE,
	FOR_WORLD_TO_GLOBAL_EXCHANGE,
	FOR_GLOBAL_TO_GAME_SERVER_EXCHANGE,
	FOR_NATION_PVP_UPDATE(CharacterPartType.NATION_PVP),
	FOR_GLOBAL_TO_LOCAL_CHARACTER,
	FOR_GLOBAL_TO_WORLD_EXCHANGE,
	FOR_AI_SERVER_INFORMATION,
	FOR_PERSONAL_EFFECTS(CharacterPartType.PERSONAL_EFFECTS);

	private final CharacterPartType[] parts;

	SerializationForm(final CharacterPartType... parts)
	{
		this.parts = parts;
	}

	/** The parts of this form, in the order they are written and read. */
	public CharacterPartType[] getParts()
	{
		// A copy, so callers cannot change the parts a form shares with all its users.
		return this.parts.clone();
	}
}
