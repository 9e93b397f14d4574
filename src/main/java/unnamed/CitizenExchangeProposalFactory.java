package unnamed;

/**
 * Makes the CitizenExchangeProposal laws from their stored values.
 */
final class CitizenExchangeProposalFactory implements Factory<CitizenExchangeProposal> {

	@Override
	public CitizenExchangeProposal create(final long id, final int firstValue, final int secondValue, final boolean flag, final Iterable<CitizenStatus> statuses) {
		return new CitizenExchangeProposal(id, firstValue, secondValue, flag, statuses);
	}

	@Override
	public ConditionValue getType() {
		return CitizenExchangeProposal.NOTHING;
	}
}
