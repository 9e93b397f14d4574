/*
 * Response listener that updates the tracker and reports a fight join result that is not OK.
 */
package unnamed;

class StatusHandler implements ResponseListener {

	final TargetTracker tracker;
	final Target target;
	final Countdown session;
	final Action owner;
	final ParentContext parent;

	StatusHandler(ParentContext parent, TargetTracker tracker, Target target, Countdown session, Action owner) {
		this.parent = parent;
		this.tracker = tracker;
		this.target = target;
		this.session = session;
		this.owner = owner;
	}

	@Override
	public void onStatus(int status, String message) {
		tracker.apply(target);
		// The tracker is applied for every status; the join result is checked only when bit 8 is
		// set, so 12 goes on but 4 returns here.
		if((status & 8) != 8)
			return;

		FightJoinResult finalResult = session.getPrimary();
		if(finalResult == FightJoinResult.OK)
			return;

		MessageManager.getInstance().show(finalResult.getErrorCode(), 3, new Object[]{owner});
	}
}
