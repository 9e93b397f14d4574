/*
 * A receive-only message with id 20020 whose body is a run of binary payload entries.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

public class Message20020 extends ReceiveOnlyMessage
{
   private final ArrayList<BinaryPayload> entries = new ArrayList<BinaryPayload>();

   @Override
   public int getId()
   {
      return 20020;
   }

   @Override
   public boolean decode(byte[] bytes)
   {
      ByteBuffer dis = ByteBuffer.wrap(bytes);
      // Reads until no bytes remain, so an empty array gives no entries. Each fromBuffer call has
      // to advance the position for the loop to end.
      while(dis.hasRemaining())
      {
         entries.add(BinaryPayload.fromBuffer(dis));
      }

      return true;
   }

   public Iterator<BinaryPayload> entryIterator()
   {
      return entries.iterator();
   }
}
