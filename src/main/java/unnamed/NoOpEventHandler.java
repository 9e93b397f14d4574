/*
 * Passes the event id and absolute time to the base handler and ignores every handle call.
 */
package unnamed;

final class NoOpEventHandler extends BaseEventHandler {

	NoOpEventHandler(long eventId, Quantity absoluteTime) {
		super(eventId, absoluteTime);
	}

	@Override
	public void handle(CellHeader body, Quantity currentTime) {
		// Nothing to do
	}

}
