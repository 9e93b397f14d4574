package unnamed;

/**
 * Builds StatusLaw instances directly from the given arguments and exposes the shared
 * StatusLaw.DESCRIPTOR.
 */
final class StatusConditionFactory implements Factory<StatusLaw> {
   @Override
   public StatusLaw create(long rsrcID, int instID, int value, boolean inclusive, Iterable<CitizenStatus> states) {
      return new StatusLaw(rsrcID, instID, value, inclusive, states);
   }

   @Override
   public ConditionValue getDescriptor() {
      return StatusLaw.DESCRIPTOR;
   }
}
