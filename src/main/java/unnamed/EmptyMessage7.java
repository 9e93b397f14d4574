/*
 * Outgoing packet with id 2055 whose encoded form is message type byte 2 with an empty body.
 */
package unnamed;

public class EmptyMessage7
   extends Packet
{
   private static final byte[] EMPTY = new byte[0];

   @Override
   public byte[] encode()
   {
      return buildMessage((byte)2, EMPTY);
   }

   @Override
   public int getId()
   {
      return 2055;
   }

}
