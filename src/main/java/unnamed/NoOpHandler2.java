/*
 * Handler that accepts every message and does nothing with it, at a fixed priority of 0 that
 * setPriority does not change.
 */
package unnamed;

final class NoOpHandler2 implements PriorityMessageHandler<BaseMessage, ClientFight> {
   @Override
   public void handle(ClientFight event) {
   }

   @Override
   public boolean accept(BaseMessage event) {
      return true;
   }

   @Override
   public int getPriority() {
      return 0;
   }

   @Override
   public void setPriority(int p) {
   }
}
