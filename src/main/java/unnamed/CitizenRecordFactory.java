/*
 * Factory that passes all its arguments unchanged to the CitizenRecord constructor, and reports
 * CitizenRecord.TYPE as its type.
 */
package unnamed;

final class CitizenRecordFactory implements Factory<CitizenRecord> {
  CitizenRecordFactory() {
  }

  @Override
  public CitizenRecord create(long id, int minLevel, int maxLevel, boolean locked, Iterable<CitizenStatus> statuses) {
    return new CitizenRecord(id, minLevel, maxLevel, locked, statuses);
  }

  @Override
  public ConditionValue getType() {
    return CitizenRecord.TYPE;
  }
}
