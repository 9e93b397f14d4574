/*
 * Supplies fresh Buffer2 instances to the pooled factory it extends.
 */
package unnamed;

final class InstanceFactory3 extends PooledInstanceFactory<Buffer2> {
   @Override
   public Buffer2 create() {
      return new Buffer2();
   }
}
