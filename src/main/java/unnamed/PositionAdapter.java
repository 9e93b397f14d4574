package unnamed;

/**
 * Ties a {@link PositionListener} to the handler it is attached to ({@link MapHandler#attach}).
 */
public class PositionAdapter {

	private final PositionListener listener;

	public PositionAdapter(final PositionListener listener) {
		// The listener is fixed for the adapter's whole life.
		this.listener = listener;
	}

	public PositionListener getListener() {
		return this.listener;
	}
}
