/*
 * Receive-only message with id 2080 that reads no fields; decoding any payload succeeds.
 */
package unnamed;

public final class Message2080 extends ReceiveOnlyMessage {
   @Override
   public boolean decode(final byte[] newPayload) {
      return true;
   }
   
   @Override
   public int getId() {
      return 2080;
   }
}
