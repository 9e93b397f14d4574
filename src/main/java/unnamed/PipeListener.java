package unnamed;

/**
 * Told of what passes in a Pipe: each event pushed into it, and each sub pipe added to it.
 */
public interface PipeListener {
	void onEvent(Notice message);

	/**
	 * Pipe.addChild passes INPUT, the only direction there is.
	 */
	void onChildAdded(Pipe child, PipeDirection direction);
}
