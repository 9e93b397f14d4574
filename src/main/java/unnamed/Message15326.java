/*
 * Decodes a received message into a list of raw byte blocks.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class Message15326 extends ReceiveOnlyMessage {
   private ArrayList<byte[]> blocks = new ArrayList();

   @Override
   public boolean decode(byte[] data) {
      ByteBuffer buffer = ByteBuffer.wrap(data);
      // The payload starts with an unsigned 16-bit length; inside it come a 16-bit block count,
      // then blocks that each carry an unsigned 16-bit length prefix.
      byte[] payload = new byte[buffer.getShort() & '\uffff'];
      buffer.get(payload);
      ByteBuffer payloadBuffer = ByteBuffer.wrap(payload);
      // The count is read as signed, so a value above 32767 is negative and yields no blocks.
      short count = payloadBuffer.getShort();

      for(int i = 0; i < count; ++i) {
         byte[] block = new byte[payloadBuffer.getShort() & '\uffff'];
         payloadBuffer.get(block);
         this.blocks.add(block);
      }

      return true;
   }

   @Override
   public int getId() {
      return 15326;
   }

   public ArrayList<byte[]> getBlocks() {
      return this.blocks;
   }
}
