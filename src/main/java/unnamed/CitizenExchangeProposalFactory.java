package unnamed;

/**
 * Makes the CitizenExchangeProposal laws from their stored values.
 */
final class CitizenExchangeProposalFactory implements Factory<CitizenExchangeProposal> {

	@Override
	public CitizenExchangeProposal create(final long id, final int minLevel, final int maxLevel, final boolean locked, final Iterable<CitizenStatus> statuses) {
		// Passes the stored values through unchanged.
		return new CitizenExchangeProposal(id, minLevel, maxLevel, locked, statuses);
	}

	@Override
	public ConditionValue getType() {
		// Returns CitizenExchangeProposal's NOTHING value as this factory's type.
		return CitizenExchangeProposal.NOTHING;
	}
}
