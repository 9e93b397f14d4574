package unnamed;

/**
 * Listener which ignores the events it receives.
 */
class NoOpEventListener 
{
	/**
	 * Ignores the given event
	 * @param event event object
	 */
	public void onEvent(final Event4 event) {}
}
