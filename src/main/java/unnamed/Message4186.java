/*
 * Receive-only message with id 4186 whose body is two big-endian ints read from the start of the
 * data; fewer than eight bytes makes decode throw BufferUnderflowException, otherwise it returns
 * true.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message4186 extends ReceiveOnlyMessage
{
   private int firstInt;
   private int secondInt;
   
   public Message4186()
   {
      super();
   }
   
   @Override
   public boolean decode(final byte[] data)
   {
      final ByteBuffer bb = ByteBuffer.wrap(data);
      this.firstInt = bb.getInt();
      this.secondInt = bb.getInt();
      return true;
   }
   
   public int getFirstInt()
   {
      return this.firstInt;
   }
   
   public int getSecondInt()
   {
      return secondInt;
   }
   
   @Override
   public int getId()
   {
      return 4186;
   }
}
