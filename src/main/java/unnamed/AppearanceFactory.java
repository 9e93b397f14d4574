package unnamed;

/**
 * Makes the plain appearances that Appearance's pool hands out.
 */
final class AppearanceFactory extends PooledInstanceFactory<Appearance> {

   @Override
   public Appearance create() {
      return new Appearance();
   }
}
