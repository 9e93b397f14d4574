package unnamed;

import org.apache.log4j.Logger;

/**
 * The kinds of nation laws, each with its id (as the law data stores it) and the factory that
 * makes its laws.
 * <p>
 * Each kind names its law class and the static field holding the class's factory rather than
 * linking to them, so that NationLaw (whose laws tell their kind) does not depend on every law
 * class: the factory is looked up the first time it is asked for.
 */
public enum FilterCategory {
	/**
	 * Ids run from 1 to 15 with no gaps or repeats. fromId returns the first match, so a repeated
	 * id would hide the later kind.
	 */
	ACT_AGAINST_PROTECTOR(1, "AgainstProtectorAction", "FACTORY"),
	ACT_FOLLOWING_PROTECTOR(2, "FollowingProtector", "FACTORY"),
	COLLECT_ECO(3, "CollectEcoEffect", "FACTORY"),
	COLLECT_ECO_PROTECTED(4, "EcoProtectedCollectFilter", "FACTORY"),
	FIGHT_ECO_PROTECTED(5, "PveProtectedFight", "FACTORY"),
	FIGHT_GOVERNMENT(6, "GovernmentFightZone", "FACTORY"),
	/**
	 * This kind's factory is read from a field named CODEC, not FACTORY.
	 */
	JOIN_FIGHT_OUTLAW(7, "FightOutlawRule", "CODEC"),
	KILL_OUTLAW(8, "OutlawKillObjective", "FACTORY"),
	KILL_TEAMMATE(9, "TeamKillGameMode", "FACTORY"),
	PROPOSE_CITIZEN_EXCHANGE(10, "CitizenExchangeProposal", "FACTORY"),
	PROPOSE_OUTLAW_EXCHANGE(11, "ProposeOutlawExchangeEffect", "FACTORY"),
	REGISTER_CANDIDATE_EXCEPT_GOVERNOR(12, "RegisterCandidateAction", "FACTORY"),
	VOTE_FOR_GOVERNOR(13, "GovernorVote", "FACTORY"),
	WON_FIGHT_PROTECTOR(14, "ProtectorWinCondition", "FACTORY"),
	LOSE_FIGHT_DUEL(15, "DuelFight", "FACTORY");

	private static final Logger logger = Logger.getLogger(FilterCategory.class);

	public final int id;
	private final String lawClassName;
	private final String factoryField;
	/**
	 * Set on the first successful lookup. After a failure it stays null, so each later call looks
	 * it up again and logs again.
	 */
	private Factory<? extends NationLaw> factory;

	FilterCategory(final int id, final String lawClassName, final String factoryField) {
		this.id = id;
		this.lawClassName = lawClassName;
		this.factoryField = factoryField;
	}

	public int getId() {
		return this.id;
	}

	/**
	 * The factory of the laws of this kind; null (and an error in the log) when the law class
	 * cannot be found.
	 */
	public synchronized Factory<? extends NationLaw> getFactory() {
		// Synchronized so that threads asking at the same time do a single lookup and all see its
		// result.
		if (this.factory == null) {
			try {
				// Only the simple name is stored, so the law class must be in this enum's package.
				final Class<?> lawClass = Class.forName(FilterCategory.class.getPackage().getName() + "." + this.lawClassName);
				final java.lang.reflect.Field field = lawClass.getDeclaredField(this.factoryField);
				// Lets a private field be read.
				field.setAccessible(true);
				// get(null) reads a static field. An instance field throws NullPointerException
				// and a value that is not a Factory throws ClassCastException; both are caught
				// below. The type argument is not checked.
				this.factory = (Factory<? extends NationLaw>) field.get(null);
			} catch (ReflectiveOperationException | RuntimeException e) {
				logger.error("Pas de fabrique pour les lois " + this.lawClassName + " (" + this + ")", e);
			}
		}
		return this.factory;
	}

	/** The parameters the laws of this kind take. */
	public ConditionValue getParameters() {
		// If the factory could not be loaded, getFactory returns null and this line throws
		// NullPointerException.
		return getFactory().getType();
	}

	/**
	 * The kind with this id, or null when none has it.
	 */
	public static FilterCategory fromId(final int id) {
		// Linear scan over a fresh copy of the fifteen kinds.
		for (final FilterCategory category : values()) {
			if (category.id == id) {
				return category;
			}
		}
		return null;
	}
}
