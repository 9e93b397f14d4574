/*
 * Decodes a received message reporting whether an equipment slot is locked.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message5226 extends ReceiveOnlyMessage {
   private EquipSlot position;
   private boolean locked;

   @Override
   public boolean decode(byte[] data) {
      ByteBuffer buffer = ByteBuffer.wrap(data);
      // The first byte is the slot id, mapped through EquipSlot.fromId.
      this.position = EquipSlot.fromId(buffer.get());
      // Only a byte of exactly 1 means locked; any other value reads as unlocked.
      this.locked = buffer.get() == 1;
      return true;
   }

   public EquipSlot getPosition() {
      return this.position;
   }

   public boolean isLocked() {
      return this.locked;
   }

   @Override
   public int getId() {
      return 5226;
   }

   @Override
   public String toString() {
      return "EquipmentPositionLockedMessage{m_position=" + this.position + ", m_locked=" + this.locked + '}';
   }
}
