/*
 * Runs Cache.flush when executed, so a flush can be passed anywhere a Runnable is accepted.
 */
package unnamed;

final class FlushTask implements Runnable {

	@Override
	public void run() {
		Cache.flush();
	}
}
