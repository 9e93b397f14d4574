/*
 * Calls refresh on each Cell3 passed in and always returns true.
 */
package unnamed;

final class FlushHandler implements Acceptor<Cell3> {
   @Override
   public boolean accept(Cell3 n) {
      n.refresh();
      return true;
   }
}
