/*
 * Writes a player's direction and then rank, and reads them back in that order, one byte each,
 * into the same PlayerState object.
 */
package unnamed;

import java.nio.ByteBuffer;

class PlayerStatePacket extends PartBufferCodec
{
   final PlayerState player;
   
   PlayerStatePacket(PlayerState player, int length)
   {
      super(length);
      this.player = player;
   }
   
   @Override
   public void write(ByteBuffer out)
   {
      out.put(player.direction.getId());
      out.put(player.rank.getId());
   }
   
   @Override
   public void read(ByteBuffer in, int length)
   {
      player.direction = Direction3.fromId(in.get());
      // The byte is sign-extended, so a stored value above 127 reaches fromId as a negative short.
      player.rank = Rank.fromId( (short)in.get());
   }
}
