/*
 * The setters collect guild, player, mode and position values, and encode serializes them as a
 * fixed-size big-endian body handed to Packet.createMessage. Any field whose setter was not called
 * is encoded as zero.
 */
package unnamed;

import java.nio.ByteBuffer;

public class PositionUpdatePacket extends Packet
{
   private long guildId;
   private long playerId;
   private byte mode;
   private int x;
   private int y;
   private short heading;
   
   @Override
   public byte[] encode()
   {
      // The 27 bytes are 8 (guildId) + 8 (playerId) + 1 (mode) + 4 (x) + 4 (y) + 2 (heading), so
      // the puts below fill the buffer exactly, in this order.
      ByteBuffer bb = ByteBuffer.allocate(27);
      bb.putLong(guildId);
      bb.putLong(playerId);
      bb.put(mode);
      bb.putInt(x);
      bb.putInt(y);
      bb.putShort(heading);
      return super.createMessage((byte) 3, bb.array());
   }

   @Override
   public int getId()
   {
      return 8107;
   }
   
   public void setGuildId(long guildId)
   {
      this.guildId = guildId;
   }
   
   public void setPlayerId(long playerId)
   {
      this.playerId = playerId;
   }
   
   public void setMode(byte mode)
   {
      this.mode = mode;
   }
   
   public void setPosition(int x, int y, short heading)
   {
      this.x = x;
      this.y = y;
      this.heading = heading;
   }
}
