package unnamed;

/**
 * The state of no screen (ScreenState.EMPTY): no data, no target, and it handles no action.
 */
final class EmptyScreenState extends ScreenState {

	EmptyScreenState() {
		super(null);
	}

	@Override
	public int getSize() {
		return 0;
	}

	@Override
	public byte[] getData() {
		// Returns a fresh zero-length array on each call, matching getSize of 0. setData ignores
		// whatever it is given.
		return new byte[0];
	}

	@Override
	public void setData(final byte[] buf) {
	}

	@Override
	public boolean handleAction(final ElementAction action, final ActionContext context) {
		return false;
	}
}
