/*
 * Receive-only message 10042: decode replaces the payload with a fresh Payload parsed from the
 * bytes and returns its read result.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message10042 extends ReceiveOnlyMessage {
   private Payload payload;

   public Payload getPayload() {
      return payload;
   }

   @Override
   public boolean decode(byte[] payloadData) {
      payload = new Payload();
      return payload.read(ByteBuffer.wrap(payloadData));
   }

   @Override
   public int getId() {
      return 10042;
   }
}
