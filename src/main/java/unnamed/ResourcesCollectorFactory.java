/*
 * Hands out HavenWorldResourcesCollector instances borrowed from a named pool, falling back to a
 * fresh instance if borrowing fails.
 */
package unnamed;

public class ResourcesCollectorFactory extends PooledInstanceFactory<ResourcesCollector> {
   /**
    * Static, so every factory instance shares this one pool.
    */
   private static NamedPool pool = new NamedPool(new ResourcesCollectorPoolFactory());

   @Override
   public ResourcesCollector create() {
      HavenWorldResourcesCollector collector;
      try {
         // The pool must yield HavenWorldResourcesCollector objects, and setPool lets the
         // collector know which pool it came from.
         collector = (HavenWorldResourcesCollector)pool.borrow();
         collector.setPool(pool);
      } catch (Exception e) {
         HavenWorldResourcesCollector.logger.error("Erreur lors de l'extraction d'un HavenWorldResourcesCollector du pool", e);
         collector = new HavenWorldResourcesCollector();
      }

      return collector;
   }
}
