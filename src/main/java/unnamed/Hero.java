package unnamed;

/**
 * The register-candidate law as its factory (HeroFactory, RegisterCandidateAction.FACTORY) makes
 * it: a RegisterCandidateAction under the factory's name. Its kind's parameters are none, as for
 * the other nation laws (GovernorVote.NOTHING).
 */
public class Hero extends RegisterCandidateAction {

	/**
	 * The same conditions value as NOTHING: the law takes no parameters.
	 */
	static final ConditionValue TYPE = NOTHING;

	Hero(final long id, final int minLevel, final int maxLevel, final boolean locked,
			final Iterable<CitizenStatus> statuses) {
		super(id, minLevel, maxLevel, locked, statuses);
	}
}
