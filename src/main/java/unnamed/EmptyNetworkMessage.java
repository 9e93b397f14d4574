/*
 * Outgoing message 5201 whose encoded packet carries an empty body.
 */
package unnamed;

public class EmptyNetworkMessage extends Packet {
   @Override
   public byte[] encode() {
      return this.buildPacket((byte)3, new byte[0]);
   }

   @Override
   public int getId() {
      return 5201;
   }
}
