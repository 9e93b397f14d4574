/*
 * Supplier that creates a new DefaultProvider on each get call.
 */
package unnamed;

class ProviderFactory implements Supplier<DefaultProvider> {
   @Override
   public DefaultProvider get() {
      return new DefaultProvider();
   }
}
