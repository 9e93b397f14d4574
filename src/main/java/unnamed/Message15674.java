/*
 * Incoming message 15674 with no body; decode ignores the data and always succeeds.
 */
package unnamed;

public class Message15674 extends ReceiveOnlyMessage {
   @Override
   public boolean decode(byte[] data) {
      return true;
   }

   @Override
   public int getId() {
      return 15674;
   }
}
