package unnamed;

/**
 * Builds ProposeOutlawExchangeEffect instances, passing every argument through unchanged, and
 * reports the NOTHING type.
 */
final class ProposeOutlawExchangeEffectFactory implements Factory<ProposeOutlawExchangeEffect> {

   @Override
   public ProposeOutlawExchangeEffect create(long id, int i, int j, boolean flag, Iterable<CitizenStatus> statuses) {
      return new ProposeOutlawExchangeEffect(id, i, j, flag, statuses);
   }

   @Override
   public ConditionValue getType() {
      return ProposeOutlawExchangeEffect.NOTHING;
   }
}
