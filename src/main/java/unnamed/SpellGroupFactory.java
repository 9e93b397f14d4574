/*
 * Pooled factory that makes a new SpellGroup on each create call.
 */
package unnamed;

final class SpellGroupFactory extends PooledInstanceFactory<SpellGroup> {
   @Override
   public SpellGroup create() {
      return new SpellGroup();
   }
}
