/*
 * Reads a received server message from raw bytes, namely a type byte, a sequence number and an
 * optional Query; encoding is refused.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ServerPacket extends ReceiveOnlyMessage
{
   private byte messageType;
   private Query payload;
   private short sequence;

   @Override
   public byte[] encode()
   {
      throw new UnsupportedOperationException("On tente d'encoder un message serveur->client côté client...");
   }

   @Override
   public boolean decode(byte... data)
   {
      // The wrapped buffer reads big-endian, and input shorter than three bytes throws
      // BufferUnderflowException.
      ByteBuffer buffer = ByteBuffer.wrap(data);

      messageType = buffer.get();
      sequence = buffer.getShort();
      // With exactly three bytes, no Query is built and getPayload returns null.
      if (buffer.hasRemaining())
      {
         payload = new Query();
         payload.unserialize(buffer);
      }

      return true;
   }

   @Override
   public int getId()
   {
      return 5214;
   }

   public Query getPayload()
   {
      return payload;
   }
   
   public short getSequence()
   {
      return sequence;
   }
   
   public byte getMessageType()
   {
      return messageType;
   }
}
