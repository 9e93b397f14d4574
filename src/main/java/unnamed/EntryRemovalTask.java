/*
 * Removes the entry at a fixed index from the owner's list under its lock, then asks for a UI
 * update outside the lock.
 */
package unnamed;

class EntryRemovalTask implements Runnable {

	final ChallengeDisplay owner;
	
	final int index;
	
	EntryRemovalTask(ChallengeDisplay owner, int index) {
		this.owner = owner;
		this.index = index;
	}
	
	@Override
	public void run() {
		synchronized (owner.lock) {
			owner.entries.remove(index);
		}
		UiUpdater.INSTANCE.update();
	}
}
