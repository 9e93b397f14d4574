package unnamed;

/**
 * An effect area of a fight: a glyph, a trap, an aura... It stands on cells of the board, belongs
 * to a fighter and applies its effects to the fighters in it. It is read as the sized list of its
 * effects (its size: the number of effects; its total length: its id, as an item's is its unique
 * id), so its effects can be described as an item's are.
 */
public interface BoardEffectArea<T, U> extends SizedIterable<EffectDefinition>, EffectUser
{
	/**
	 * Returns whether the area acts on this combatant at the given cell and height.
	 */
	boolean appliesTo(BoardTarget combatant, int x, int y, short z);

	boolean blocksMovement();

	boolean contains(CellPosition cell);

	boolean contains(int x, int y, short z);

	boolean containsPosition(int x, int y, short z);

	boolean isCellInside(int x, int y, short z);

	/**
	 * The event code is passed through as an int; the area decides what each value means.
	 */
	void fireEvent(int event, Object source, BoardTarget combatant);

	int getAreaKind();

	int getAreaType();

	BoardTarget getCaster();

	BoardTarget getOwner();

	boolean isOwnedBy(long id);

	int getCellX();

	int getCellY();

	OrderedEntryList getEffects();

	RunningEffects getRunningEffects();

	int getGroupId();

	long getId();

	long getKey();

	long getUid();

	int getParam(int index);

	PathFinderBase getPathFinder();

	PathFinderBase getZone();

	CellPosition getPosition();

	int getShapeId();

	int getTileX();

	int getTileY();

	int getType();

	int getTypeId();

	int getX();

	int getY();

	int getZ();

	boolean isActive();

	boolean isRemovable();

	void onAdded();

	/**
	 * Applies the area's effects to the fighter that stepped in it.
	 */
	void applyEffect(BoardTarget target);

	void onRemoved();

	void release();

	void setListener(EffectAreaListener listener);

	/**
	 * Whether the actor (a combatant) stands in the area.
	 */
	default boolean isInRange(final Object actor)
	{
		// Anything that is not a BoardTarget is never in range, and only its position is tested,
		// through contains(CellPosition).
		return actor instanceof BoardTarget && this.contains(((BoardTarget) actor).getPosition());
	}
}
