package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The subscription rule a machine's use depends on (DistributionMachine.getSubscriptionId), by
 * id; rule 0 asks for no subscription.
 * <p>
 * Stand-in for the subscription service, which is not part of the project: no account state is
 * ever reported to the client, so every account counts as not subscribed (unpaid).
 */
public final class SubscriptionRules {
	/**
	 * One instance per id, made on first request; of is synchronized because HashMap is not.
	 */
	private static final Map<Integer, SubscriptionRules> RULES = new HashMap<Integer, SubscriptionRules>();

	/** The account's state: unpaid, since no subscription service answers. */
	private static final SubscriptionState ACCOUNT_STATE = SubscriptionState.NOT_SUBSCRIBER;

	private final int id;

	private SubscriptionRules(final int id) {
		this.id = id;
	}

	public static synchronized SubscriptionRules of(final int id) {
		SubscriptionRules rules = RULES.get(id);
		if (rules == null) {
			rules = new SubscriptionRules(id);
			RULES.put(id, rules);
		}
		return rules;
	}

	/**
	 * The player's standing toward the rule for the machine: NOT_SUBSCRIBER when the rule asks for a
	 * subscription the account lacks, or one that ended before the expiry date given (-1: none);
	 * else the account's state (F2P_FREE for an account of unknown state under rule 0).
	 */
	public SubscriptionState checkAccess(final ActiveManager player, final DistributionMachine machine, final long expiry) {
		// ACCOUNT_STATE is fixed at NOT_SUBSCRIBER, so this is always false: a nonzero rule gives
		// NOT_SUBSCRIBER and rule 0 gives F2P_FREE.
		final boolean subscribed = ACCOUNT_STATE != SubscriptionState.NOT_SUBSCRIBER && ACCOUNT_STATE != SubscriptionState.UNKNOWN
				&& (expiry < 0 || expiry > System.currentTimeMillis());
		// An expiry of 0 counts as already ended; any negative expiry, not only -1, counts as
		// none.
		if (this.id != 0 && !subscribed) {
			return SubscriptionState.NOT_SUBSCRIBER;
		}
		return subscribed ? ACCOUNT_STATE : SubscriptionState.F2P_FREE;
	}
}
