/*
 * Reset listener for a ClientFrame. On reset, the content offset goes back to 0 and the frame
 * moves to (0,0). The before and after hooks do nothing.
 */
package unnamed;

class ResetCallback implements ResetListener {
	final ClientFrame owner;

	ResetCallback(final ClientFrame owner) {
		this.owner = owner;
	}

	@Override
	public void beforeReset() {
	}

	@Override
	public void onReset() {
		this.owner.content.setOffset(0);
		this.owner.moveTo(0, 0);
	}

	@Override
	public void afterReset() {
	}
}
