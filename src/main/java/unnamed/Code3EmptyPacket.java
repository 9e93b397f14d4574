/*
 * Outgoing packet with id 12556 whose encoding is type byte 3 followed by an empty body.
 */
package unnamed;

public final class Code3EmptyPacket extends Packet {
   @Override
   public byte[] encode() {
      return this.buildPacket((byte)3, new byte[0]);
   }

   @Override
   public int getId() {
      return 12556;
   }
}
