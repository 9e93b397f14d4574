/*
 * Receive-only message 5216 that decodes a fixed-layout position update into getters; the fields
 * keep their previous values when decode rejects the data.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.apache.log4j.Logger;

public class PlayerPositionPacket
      extends ReceiveOnlyMessage
{
   protected static final Logger LOG = Logger.getLogger(PlayerPositionPacket.class);
   
   private long targetId = -1;
   private short cellId = -1;
   private long extraId = 0;
   private byte type = -1;
   private byte destination = -1;
   
   public PlayerPositionPacket()
   {
   }

   @Override
   public boolean decode(byte[] data)
   {
      // 13 bytes are 8 target + 2 cell + 1 type + 1 destination + 1 flag; a flag of 1 adds an
      // 8-byte extra id, for 21. ByteBuffer reads big-endian.
      if (data.length == 13 || data.length == 21)
      {
         final ByteBuffer bb = ByteBuffer.wrap(data);
         
         targetId = bb.getLong();
         cellId = bb.getShort();
         type = bb.get();
         destination = bb.get();
         if (bb.get() == 1)
         {
            extraId = bb.getLong();
         }
         else
         {
            // Reset so a reused instance does not keep an earlier extra id.
            extraId = 0;
         }
         return true;
      }
      // Returns false when the length is not one of the accepted sizes.
      return false;
   }

   @Override
   public int getId() {
      return 5216;
   }

   public long getTargetId() {
      return targetId;
   }

   public short getCellId() {
      return cellId;
   }

   public long getExtraId() {
      return extraId;
   }

   public byte getType() {
      return type;
   }

   public byte getDestinationPosition() {
      return destination;
   }
}
