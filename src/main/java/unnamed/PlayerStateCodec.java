/*
 * Writes and reads a player's x, y, direction code and moving flag as int, int, short and byte, 11
 * bytes in all.
 */
package unnamed;

import java.nio.ByteBuffer;

class PlayerStateCodec extends PartBufferCodec {
   final PlayerEntity owner;

   PlayerStateCodec(PlayerEntity owner, int bufferSize) {
      super(bufferSize);
      this.owner = owner;
   }

   @Override
   public void write(ByteBuffer buffer) {
      buffer.putInt(this.owner.position.getX());
      buffer.putInt(this.owner.position.getY());
      buffer.putShort(this.owner.position.getDirectionCode());
      buffer.put(this.owner.moving ? (byte)1 : 0);
   }

   @Override
   public void read(ByteBuffer buffer, int size) {
      // Arguments are evaluated left to right, so x, y and direction come back in write's order;
      // moving is true only for a byte of exactly 1.
      this.owner.position.setState(buffer.getInt(), buffer.getInt(), buffer.getShort());
      this.owner.moving = buffer.get() == 1;
   }
}
