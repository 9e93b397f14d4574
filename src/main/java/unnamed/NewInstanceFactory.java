/*
 * Pool factory whose create returns a freshly constructed PooledObject on every call.
 */
package unnamed;

final class NewInstanceFactory extends PooledInstanceFactory<PooledObject> {
   @Override
   public PooledObject create() {
      return new PooledObject();
   }
}
