/*
 * Refreshes the container of each holder passed in and always returns true.
 */
package unnamed;

final class RefreshCombatantProcedure implements Acceptor<ItemHolder> {
   @Override
   public boolean accept(ItemHolder item) {
      item.getContainer().refresh();
      return true;
   }
}
