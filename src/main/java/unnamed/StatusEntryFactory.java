package unnamed;

/**
 * Factory for status entries; arguments are passed through unchanged.
 */
final class StatusEntryFactory implements Factory<StatusEntry> {

	@Override
	public StatusEntry create(final long versionUid, final int tokenId, final int gameRecord, final boolean grantable,
			final Iterable<CitizenStatus> subscriptions)
	{
		return new StatusEntry( versionUid, tokenId, gameRecord, grantable, subscriptions);
	}

	@Override
	public ConditionValue getType() {
		return StatusEntry.TYPE;
	}

}
