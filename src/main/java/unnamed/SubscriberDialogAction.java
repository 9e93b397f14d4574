/*
 * A dialog action record that starts only when the active manager meets the subscriber-zone
 * criterion, then links the character by id. It writes no bytes and reports a size of 0.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.apache.log4j.Logger;

class SubscriberDialogAction extends AbstractRecord {

	private static final Logger log = Logger.getLogger(SubscriberDialogAction.class);

	SubscriberDialogAction(int id, byte type, CastCriteria criteria, boolean enabled, Owner owner, int value, long time, boolean first, boolean second, boolean third) {
		super(id, type, criteria, enabled, owner, value, time, first, second, third);
	}

	@Override
	public void start(NonPlayerCharacter n) {
		ActiveManager manager = GameContext.getInstance().getActiveManager();
		if (!AccessCriterion.SUBSCRIBER_ZONE.isMet(manager)) {
			log.error("Impossible pour un joueur non abonné de démarrer une action de dialogue");
			return;
		}
		// super.start runs before linkCharacter; when the check fails, neither runs and only an
		// error is logged.
		super.start(n);
		linkCharacter(n.getId());
	}

	@Override
	public boolean write(ByteBuffer buff) {
		return true;
	}

	@Override
	public int size() {
		return 0;
	}

	@Override
	public void clear() {

	}
}
