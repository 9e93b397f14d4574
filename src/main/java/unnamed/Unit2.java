package unnamed;

/**
 * Contract for a unit that handles room state, reports health, level, flags and effects, and
 * tells its content type.
 */
public interface Unit2 {
	void handle(RoomStateFull roomStateFull);

	boolean accepts(RoomStateFull roomStateFull);

	int getMaxHealth();

	int getLevel();

	short getFlags();

	boolean isAlive();

	void reset();

	boolean isReady();

	GemId[] getEffects();

	boolean canUse(ContentFilter contentFilter);

	RoomContentType getContentType();
}
