/*
 * Creates TeamKillGameMode instances by passing every argument straight to its constructor, and
 * reports TeamKillGameMode.NOTHING_TEXT as the default value.
 */
package unnamed;

final class SequenceFactory implements Factory<TeamKillGameMode> {
   @Override
   public TeamKillGameMode create(long id, int minLevel, int maxLevel, boolean locked, Iterable<CitizenStatus> statuses) {
      return new TeamKillGameMode(id, minLevel, maxLevel, locked, statuses);
   }

   @Override
   public ConditionValue getDefaultValue() {
      return TeamKillGameMode.NOTHING_TEXT;
   }
}
