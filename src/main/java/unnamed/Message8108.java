/*
 * Decodes network message 8108, reported as an item-use fight event. After the header come uid,
 * amount and level, an optional coordinates block, and an optional trailing block of flag, row,
 * column and flags. The getters return the fields read by the last decode.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message8108 extends NetworkMessage {
   private long uid;
   private int amount;
   private boolean hasItem;
   private int rowIndex;
   private int colIndex;
   private short flags;
   private boolean isFlagSet;
   private boolean isDone;
   private short level;
   private Coordinates item;

   @Override
   public boolean decode(byte[] data) {
      ByteBuffer buffer = ByteBuffer.wrap(data);
      // Consumes the header so the buffer is positioned at the first body field.
      this.readHeader(buffer);
      this.uid = buffer.getLong();
      this.amount = buffer.getInt();
      this.level = buffer.getShort();
      // Only a byte of exactly 1 counts as true; any other value means false.
      this.hasItem = buffer.get() == 1;
      if (this.hasItem) {
         this.item = new Coordinates();
         // A failed coordinates read ends decoding with false, and the later fields stay unread.
         if (!this.item.readFrom(buffer)) {
            return false;
         }
      }

      this.isDone = buffer.get() == 1;
      // The trailing block is read only when the done byte is not 1. Otherwise the flag is reset,
      // and row, column and flags keep whatever they held before.
      if (!this.isDone) {
         this.isFlagSet = buffer.get() == 1;
         this.rowIndex = buffer.getInt();
         this.colIndex = buffer.getInt();
         this.flags = buffer.getShort();
      } else {
         this.isFlagSet = false;
      }

      return true;
   }

   @Override
   public int getId() {
      return 8108;
   }

   public boolean isDone() {
      return this.isDone;
   }

   public boolean isFlagSet() {
      return this.isFlagSet;
   }

   public int getAmount() {
      return this.amount;
   }

   public int getRowIndex() {
      return this.rowIndex;
   }

   public int getColIndex() {
      return this.colIndex;
   }

   public short getFlags() {
      return this.flags;
   }

   public long getUid() {
      return this.uid;
   }

   public boolean hasItem() {
      return this.hasItem;
   }

   public Coordinates getItem() {
      return this.item;
   }

   @Override
   public int getActionCode() {
      return 0;
   }

   public short getLevel() {
      return this.level;
   }

   @Override
   public FightActionType getEventType() {
      return FightActionType.ITEM_USE;
   }

   /** The id of the fight the item was used in: the fight header's id. */
   public int getItemId() {
      return this.getFrameId();
   }
}
