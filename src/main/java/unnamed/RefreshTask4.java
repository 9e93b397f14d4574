/*
 * Runnable that refreshes a ClientFrame's content when it exists. Exceptions are logged as
 * warnings instead of being thrown.
 */
package unnamed;

class RefreshTask4 implements Runnable {
	final ClientFrame owner;

	RefreshTask4(final ClientFrame owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if (this.owner.content != null) {
			try {
				this.owner.content.refresh();
			}
			catch (Exception localException) {
				ClientFrame.log.warn(localException.getMessage(), localException);
			}
		}
	}
}
