/*
 * Applies each enabled builder with nonzero intensity to the owner's target at strength 1, and
 * returns true whether or not it applied.
 */
package unnamed;

class EnabledItemUpdater implements Acceptor<EffectBuilder> {

   final ExchangeOwner amount;

   EnabledItemUpdater(ExchangeOwner amount) {
      this.amount = amount;
   }

   @Override
   public boolean update(EffectBuilder builder) {
      if (builder.isEnabled() && builder.getIntensity() != 0.0F) {
         builder.applyTo(this.amount.target, 1.0F);
      }

      return true;
   }
}
