package unnamed;

/**
 * A frame of the message bus put in place when a savable id set is read (SavableIdSet.readFrom):
 * it hands every message on and, when it leaves the frame handler for good (the session ends),
 * clears the set, as a read adds on top of what the set holds.
 */
class IdSetListener implements GameFrame {
	/**
	 * The set this frame clears; it is the one whose read put the frame in place.
	 */
	final SavableIdSet idSet;

	IdSetListener(final SavableIdSet idSet) {
		this.idSet = idSet;
	}

	@Override
	public long getId() {
		return 0L;
	}

	@Override
	public void onFrameRemove(final Session session, final boolean finalRemoval) {
		// A removal that is not final keeps what was read; clearing only at the end stops the next
		// read adding to stale ids.
		if (finalRemoval) {
			this.idSet.clear();
		}
	}
}
