/*
 * Supplies a new ItemImpl as the WeatherParticle handle on each call.
 */
package unnamed;

class DefaultItemFactory implements HandleProvider {


   @Override
   public WeatherParticle getHandle() {
      return new ItemImpl();
   }
}
