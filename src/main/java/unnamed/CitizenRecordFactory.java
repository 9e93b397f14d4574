package unnamed;

/**
 * Builds CitizenRecord instances and reports CitizenRecord.TYPE as the kind it produces.
 */
final class CitizenRecordFactory implements Factory<CitizenRecord> {
  CitizenRecordFactory() {
  }

  @Override
  public CitizenRecord create(long id, int first, int second, boolean flag, Iterable<CitizenStatus> statuses) {
    return new CitizenRecord(id, first, second, flag, statuses);
  }

  @Override
  public ConditionValue getType() {
    return CitizenRecord.TYPE;
  }
}
