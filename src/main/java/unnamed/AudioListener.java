package unnamed;

/**
 * Told by the dynamic ambiance when the entity the ambiance follows moves, and at each tick of its
 * engine (clock time in milliseconds).
 */
public interface AudioListener {
	/**
	 * Called with the followed entity each time it moves.
	 */
	void update(SoundTarget activeEntity);

	void onTick(long time);
}
