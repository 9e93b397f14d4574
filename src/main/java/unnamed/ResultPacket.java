/*
 * Decodes message 0x1456: an 8-byte timestamp, a one-byte count, then that many pairs of a byte
 * key and an int value, each put into entries.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ResultPacket extends ReceiveOnlyMessage {
   private long timestamp;
   private final CellData entries = new CellData();

   @Override
   public boolean decode(byte[] data) {

      var buff = ByteBuffer.wrap(data);

      this.timestamp = buff.getLong();
      var count = buff.get();

      // Each pair takes 5 bytes, so a count of 2 needs 8 + 1 + 10 = 19 bytes in total.
      for (byte i = 0; i < count; i++) {
         var k = buff.get();
         var val = buff.getInt();
         this.entries.put(k, val);
      }

      return true;
   }

   @Override
   public int getId() {
      return 0x1456;
   }

   public CellData getEntries() {
      return this.entries;
   }

   public long getTimestamp() {
      return this.timestamp;
   }
}
