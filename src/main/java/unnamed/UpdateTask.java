/*
 * Runnable that updates a ClientFrame's content when it exists. Exceptions are logged as warnings.
 */
package unnamed;

class UpdateTask implements Runnable {
	final ClientFrame owner;

	UpdateTask(final ClientFrame owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if (this.owner.content != null) {
			try {
				this.owner.content.update();
			}
			catch (Exception localException) {
				ClientFrame.log.warn(localException.getMessage(), localException);
			}
		}
	}
}
