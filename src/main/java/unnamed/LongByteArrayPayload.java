/*
 * Holds parallel arrays of ids and byte levels plus a flag. They are read from and written to a
 * byte stream as a count, then id/level pairs, then the flag. Handling a message picks one random
 * entry and dispatches it only if the dispatcher accepts that id and shows it in the console.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

import org.apache.log4j.Logger;

public class LongByteArrayPayload implements PacketHandler
{
   private final static Logger LOG          = Logger.getLogger(LongByteArrayPayload.class);

   private static final int    INITIAL_CAPACITY = 64;

   private boolean             flag;
   private long[]              ids;
   private byte[]              levels;

   public LongByteArrayPayload()
   {
   }

   public LongByteArrayPayload(ByteReader reader)
   {
      handleRequest(reader);
   }

   public LongByteArrayPayload(boolean flag, long[] ids, byte[] levels)
   {
      this.flag = flag;
      this.ids = ids;
      this.levels = levels;
   }

   @Override
   public void handleMessage(AnimationTarget message)
   {
      // One index serves both arrays, so levels must be at least as long as ids.
      int rnd = MathUtil.randomInt(ids.length);

      long id = ids[rnd];

      if (!EventDispatcher.isApplicable(message, id))
      {
         return;
      }

      boolean showInConsole = EventDispatcher.showInConsole(id);

      if (!showInConsole) return;

      EventDispatcher.dispatch(message, id, levels[rnd], (short)1, flag);
   }

   @Override
   public int getType()
   {
      return 4;
   }

   @Override
   public void handleRequest(ByteReader reader)
   {
      int size = reader.readInt();

      if (size < 0)
      {
         throw new IllegalArgumentException("Invalid size: " + size);
      }

      // Arrays start at no more than 64 entries and double as entries arrive, capped at the
      // declared size, so a large claimed count is not allocated up front; for example, size 200
      // grows 64, 128, 200.
      long[] readIds = new long[Math.min(size, INITIAL_CAPACITY)];
      byte[] readLevels = new byte[readIds.length];

      for (int i = 0; i < size; i++)
      {
         if (i == readIds.length)
         {
            // The long multiplication keeps the doubling from overflowing int.
            int newLength = (int)Math.min(size, readIds.length * 2L);
            readIds = Arrays.copyOf(readIds, newLength);
            readLevels = Arrays.copyOf(readLevels, newLength);
         }
         readIds[i] = reader.readLong();
         readLevels[i] = reader.readByte();
      }

      ids = readIds;
      levels = readLevels;

      flag = reader.readBoolean();
   }

   @Override
   public void readFrom(DataWriter out) throws IOException
   {
      // A null ids array is written as an empty list; otherwise levels must hold at least as many
      // bytes as ids.
      int length = ids != null ? ids.length : 0;

      out.writeInt(length);

      for (int i = 0; i < length; i++)
      {
         out.writeLong(ids[i]);
         out.writeByte(levels[i]);
      }
      out.writeBoolean(flag);
   }

   public void setFlag(boolean flag)
   {
      this.flag = flag;
   }

   public void setIds(long[] ids)
   {
      this.ids = ids;
   }

   public void setLevels(byte[] levels)
   {
      this.levels = levels;
   }

   @Override
   public void visit(LongList alreadyScannedMonster)
   {
      alreadyScannedMonster.addAll(ids);
   }
}
