package unnamed;

/**
 * Builds a CitizenRecord from the given values and reports the condition value that CitizenRecord
 * declares.
 */
final class RecordFactory2 implements Factory<CitizenRecord> {

	@Override
	public CitizenRecord create(final long accountId, final int characterId,
                final int powerId, final boolean http, final Iterable<CitizenStatus> _statuses) {
		return new CitizenRecord(accountId, characterId, powerId, http, _statuses);
	}

	@Override
	public ConditionValue getConditionValue() {
		return CitizenRecord.CONDITION_VALUE;
	}
	
}
