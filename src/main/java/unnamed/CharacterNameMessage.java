/*
 * Serializes a player id and an optional name into a packet of type 2 whose message id is 2079.
 */
package unnamed;

import org.apache.log4j.Logger;

public class CharacterNameMessage extends Packet {
   protected static final Logger log = Logger.getLogger(CharacterNameMessage.class);
   protected static final boolean debugEnabled = false;
   private final long playerId;
   private final String playerName;

   public CharacterNameMessage(long playerId) {
      this.playerId = playerId;
      this.playerName = null;
   }

   public CharacterNameMessage(long playerId, String playerName) {
      this.playerId = playerId;
      this.playerName = playerName;
   }

   @Override
   public byte[] encode() {
      ByteArrayBuilder writer = new ByteArrayBuilder();
      writer.writeLong(this.playerId);
      // The name is prefixed by its byte length as a short; a null name writes only a zero length,
      // giving 8 id bytes followed by 2 length bytes.
      if (this.playerName != null) {
         byte[] bytes = StringCodec.toBytes(this.playerName);
         writer.writeShort((short)bytes.length);
         writer.writeBytes(bytes);
      } else {
         writer.writeShort((short)0);
      }

      return this.buildPacket((byte)2, writer.toArray());
   }

   @Override
   public int getId() {
      return 2079;
   }
}
