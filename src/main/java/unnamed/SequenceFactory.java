package unnamed;

final class SequenceFactory implements Factory<TeamKillGameMode> {
   @Override
   public TeamKillGameMode create(long id, int size, int capacity, boolean flag, Iterable<CitizenStatus> entities) {
      // Arguments pass through unchanged.
      return new TeamKillGameMode(id, size, capacity, flag, entities);
   }

   @Override
   public ConditionValue getDefaultValue() {
      // The same shared constant is returned on every call.
      return TeamKillGameMode.NOTHING_TEXT;
   }
}
