/*
 * Holds the result of opening a box and encodes the box id, item id, quantity, slot and a
 * confirmation flag into a fixed-size message built with type byte 3.
 */
package unnamed;

import java.nio.ByteBuffer;

public class BlindBoxOpenPacket extends Packet {

   private long boxId;
   private int itemId;
   private int quantity;
   private short slot;
   private boolean confirmed;

   /** {@inheritDoc} */
   @Override
   public byte[] encode() {
      // The 19 bytes are 8 for the long, 4 each for the two ints, 2 for the short and 1 for the
      // flag.
      ByteBuffer buffer = ByteBuffer.allocate(19);
      buffer.putLong(boxId);
      buffer.putInt(itemId);
      buffer.putInt(quantity);
      buffer.putShort(slot);
      // The flag is sent as a single byte, 1 for true and 0 for false.
      buffer.put(confirmed?(byte)1:(byte)0);
      return buildMessage((byte)3,buffer.array());
   }

   public void setBoxId(long boxId) {
      this.boxId = boxId;
   }
   
   public void setItem(int itemId, int quantity, short slot) {
      this.itemId = itemId;
      this.quantity = quantity;
      this.slot = slot;
   }
   
   public void setConfirmed(boolean confirmed) {
      this.confirmed = confirmed;
   }
   
   /** {@inheritDoc} */
   @Override
   public int getId() {
      return 7901;
   }

   @Override
   public void reset() {
      super.reset();
      boxId = 0;
   }
   
   
}
