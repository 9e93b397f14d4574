/*
 * Factory that builds CitizenRecord objects from an id, level bounds, a lock flag and statuses,
 * and reports CitizenRecord's shared condition value.
 */
package unnamed;

final class RecordFactory2 implements Factory<CitizenRecord> {

	@Override
	public CitizenRecord create(final long id, final int minLevel,
                final int maxLevel, final boolean locked, final Iterable<CitizenStatus> statuses) {
		return new CitizenRecord(id, minLevel, maxLevel, locked, statuses);
	}

	@Override
	public ConditionValue getConditionValue() {
		return CitizenRecord.CONDITION_VALUE;
	}
	
}
