package unnamed;

/**
 * Told by the dynamic ambiance when the entity the ambiance follows moves, and at each tick of its
 * engine (clock time in milliseconds).
 */
public interface AudioListener {
	void update(Target3 activeEntity);

	void onTick(long time);
}
