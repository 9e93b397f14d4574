/*
 * Builds StatusEntry objects from an id, level bounds, a lock flag and statuses. It reports
 * StatusEntry.TYPE as the type it creates.
 */
package unnamed;

final class StatusEntryFactory implements Factory<StatusEntry> {

	@Override
	public StatusEntry create(final long id, final int minLevel, final int maxLevel, final boolean locked,
			final Iterable<CitizenStatus> statuses)
	{
		return new StatusEntry( id, minLevel, maxLevel, locked, statuses);
	}

	@Override
	public ConditionValue getType() {
		return StatusEntry.TYPE;
	}

}
