package unnamed;

public interface EffectArea2<T, U>
{
	boolean appliesTo(Combatant2 combatant2, int value, int value2, short code);

	Object blocksMovement();

	boolean contains(Point3 point3);

	boolean contains(int value, int value1, short code);

	boolean containsPosition(int value, int value1, short code);

	void fireEvent(int value, Object objectValue, Combatant2 combatant2);

	int getAreaKind();

	int getAreaType();

	int getCaster();

	boolean getCellX();

	Object getCellY();

	EffectList2 getEffects();

	int getGroupId();

	Long getId();

	Object getKey();

	Combatant2 getOwner();

	int getParam(int value);

	PathFinderBase getPathFinder();

	Object getPosition();

	ElementGroup getRunningEffects();

	Object getShapeId();

	int getTileX();

	int getTileY();

	DeviceType getType();

	int getTypeId();

	Object getUid();

	int getX();

	int getY();

	int getZ();

	Object getZone();

	boolean isActive();

	boolean isCellInside(int value, int value1, short code);

	boolean isOwnedBy(long id);

	Object isRemovable();

	void onAdded();

	void onRemoved();

	void release();

	void setListener(EffectAreaListener effectAreaListener);
}
