/*
 * Pool factory whose create makes a new, empty PooledElement each time.
 */
package unnamed;

final class ElementFactory2 extends PooledInstanceFactory<PooledElement> {
   @Override
   public PooledElement create() {
      return new PooledElement();
   }
}
