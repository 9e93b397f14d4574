package unnamed;

/**
 * What a criterion or a formula reads its values from: the entity, area or state it is checked
 * against.
 */
public interface Context
{
	byte getByteValue();

	Object getCharacter();

	int getCount(int statId);

	Direction getDirection();

	EffectStore getEffectStore();

	long getKey();

	long getOriginalControllerId();

	long getOwnerId();

	CellPosition getPosition();

	byte getReferenceValue();

	/**
	 * The state the context is in; a character answers its kind.
	 */
	Object getState();

	/**
	 * This sets the state that getState() answers, the one without an argument. The getState(long)
	 * overload answers per state id.
	 */
	void setState(Object state);

	long getState(long stateId);

	boolean hasState(long stateId);

	/**
	 * Whether the character is in the state, applied by the user.
	 */
	boolean test(long stateId, Context user);

	/**
	 * Whether the character is in the state at that level, applied by the user.
	 */
	boolean test(long stateId, long level, Context user);

	byte getTeamId();

	Object getValue();

	int getWorldCellX();

	int getWorldCellY();

	short getWorldCellAltitude();

	boolean isFromSymbiot();

	boolean isSatisfied();

	boolean isSummon();

	/**
	 * Whether the context carries the characteristic; areas and states carry none.
	 */
	default boolean hasStat(final FighterCharacteristic type)
	{
		return false;
	}

	/**
	 * Whether the context is a character of the kind; areas and states are none.
	 */
	default boolean hasType(final ActorType type)
	{
		return false;
	}

	/**
	 * A context without characteristics answers 0 for both the value and the maximum, and hasStat
	 * is false.
	 */
	default int getStatValue(final FighterCharacteristic type)
	{
		return 0;
	}

	default int getStatMax(final FighterCharacteristic type)
	{
		return 0;
	}
}
