package unnamed;

/**
 * Makes the ProposeOutlawExchangeEffect laws from their stored values.
 */
final class ProposeOutlawExchangeFactory implements Factory<ProposeOutlawExchangeEffect> {

	@Override
	public ProposeOutlawExchangeEffect create(final long id, final int minLevel, final int maxLevel, final boolean locked, final Iterable<CitizenStatus> statuses) {
		// Every stored value goes to the effect unchanged, and the factory adds nothing of its
		// own.
		return new ProposeOutlawExchangeEffect(id, minLevel, maxLevel, locked, statuses);
	}

	@Override
	public ConditionValue getType() {
		return ProposeOutlawExchangeEffect.NOTHING;
	}
}
