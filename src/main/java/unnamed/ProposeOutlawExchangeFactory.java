package unnamed;

/**
 * Makes the ProposeOutlawExchangeEffect laws from their stored values.
 */
final class ProposeOutlawExchangeFactory implements Factory<ProposeOutlawExchangeEffect> {

	@Override
	public ProposeOutlawExchangeEffect create(final long id, final int firstValue, final int secondValue, final boolean flag, final Iterable<CitizenStatus> statuses) {
		return new ProposeOutlawExchangeEffect(id, firstValue, secondValue, flag, statuses);
	}

	@Override
	public ConditionValue getType() {
		return ProposeOutlawExchangeEffect.NOTHING;
	}
}
