package unnamed;

/**
 * Picks the fight participant a criterion reads among the objects it is checked against: the
 * target when the flag is set, the caster otherwise; null when that object is no participant.
 */
public final class ConditionTargetResolver
{
	private ConditionTargetResolver()
	{
	}

	public static FightParticipant evaluate(final boolean target, final Object caster, final Object targetObject, final Object third, final Object fourth)
	{
		// A null chosen object also gives null, since instanceof is false for null.
		final Object chosen = target ? targetObject : caster;
		return chosen instanceof FightParticipant ? (FightParticipant) chosen : null;
	}
}
