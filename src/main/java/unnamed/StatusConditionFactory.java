package unnamed;

/**
 * Builds StatusLaw instances directly from the given arguments and exposes the shared
 * StatusLaw.DESCRIPTOR.
 */
final class StatusConditionFactory implements Factory<StatusLaw> {
   @Override
   public StatusLaw create(long id, int minLevel, int maxLevel, boolean locked, Iterable<CitizenStatus> statuses) {
      return new StatusLaw(id, minLevel, maxLevel, locked, statuses);
   }

   @Override
   public ConditionValue getDescriptor() {
      return StatusLaw.DESCRIPTOR;
   }
}
