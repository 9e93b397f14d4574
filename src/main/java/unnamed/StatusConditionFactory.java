package unnamed;

/**
 * Builds StatusCondition instances directly from the given arguments and exposes the shared
 * StatusCondition.DESCRIPTOR.
 */
final class StatusConditionFactory implements Factory<StatusCondition> {
   @Override
   public StatusCondition create(long rsrcID, int instID, int value, boolean inclusive, Iterable<CitizenStatus> states) {
      return new StatusCondition(rsrcID, instID, value, inclusive, states);
   }

   @Override
   public ConditionValue getDescriptor() {
      return StatusCondition.DESCRIPTOR;
   }
}
