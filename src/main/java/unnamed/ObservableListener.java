package unnamed;

/**
 * Receives a notification naming the observable that raised it.
 */
public interface ObservableListener
{
	/**
	 * source names the observable that raised the event, so one listener may serve several.
	 */
	void onEvent(final AbstractObservable source);
}
