/*
 * Factory that builds a ProposeOutlawExchangeEffect from an id, a level range, a lock flag and
 * citizen statuses, and reports NOTHING as its type.
 */
package unnamed;

final class ProposeOutlawExchangeEffectFactory implements Factory<ProposeOutlawExchangeEffect> {

   @Override
   public ProposeOutlawExchangeEffect create(long id, int minLevel, int maxLevel, boolean locked, Iterable<CitizenStatus> statuses) {
      return new ProposeOutlawExchangeEffect(id, minLevel, maxLevel, locked, statuses);
   }

   @Override
   public ConditionValue getType() {
      return ProposeOutlawExchangeEffect.NOTHING;
   }
}
