package unnamed;

/**
 * Receives a notification naming the observable that raised it.
 */
public interface Callback4
{
	void onEvent(final AbstractObservable source);
}
