/*
 * Hands out weather board windows borrowed from a single static pool.
 */
package unnamed;

public class WeatherBoardFactory extends PooledInstanceFactory<InteractiveElementBase> {
   private static NamedPool pool = new NamedPool(new BankFactory());

   @Override
   public InteractiveElementBase create() {
      WeatherBoardWindow weatherBoard;
      try {
         weatherBoard = (WeatherBoardWindow)pool.borrow();
         // The window keeps a reference to the pool it came from.
         weatherBoard.setPool(pool);
      } catch (Exception e) {
         WeatherBoardWindow.LOG.error("Erreur lors de l\'extraction d\'un WeatherBoard du pool", e);
         weatherBoard = new WeatherBoardWindow();
      }
      return weatherBoard;
   }
}
