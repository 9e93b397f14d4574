/*
 * Supplies a new LongValueHolder on each create call, with no pooling of its own.
 */
package unnamed;

final class ValueFactory extends PooledInstanceFactory<LongValueHolder> {
   @Override
   public LongValueHolder create() {
      return new LongValueHolder();
   }
}
