/*
 * Pool factory that builds a new Component each time create is called.
 */
package unnamed;

final class CreatorFactory extends PooledInstanceFactory<Component> {

   @Override
   public Component create() {
      return new Component();
   }
}
