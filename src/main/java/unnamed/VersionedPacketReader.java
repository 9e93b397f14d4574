/*
 * Holds a target section and a private header; copyToTarget copies that header's type and subType
 * into the target's header.
 */
package unnamed;

import java.nio.ByteBuffer;

final class VersionedPacketReader
{
   final EighthSection target;
   private final SectionHeader state;

   VersionedPacketReader(final EighthSection info)
   {
      target = info;
      state = new SectionHeader();
   }

   public void copyToTarget()
   {
      target.header.type = state.type;
      target.header.subType = state.subType;
   }

   public void onValid()
   {
      // Do nothing by default
   }

   public boolean process(final ByteBuffer buf, final int version)
   {
      // Accepts only versions from 1 up to 10032003 exclusive, calling onValid before returning
      // true; checkBuffer accepts every buffer.
      if (version < 1)
      {
         return false;
      }
      if (version < 10032003)
      {
         if (checkBuffer(buf))
         {
            onValid();
            return true;
         }
         return false;
      }
      return false;
   }

   private boolean checkBuffer(final ByteBuffer buf)
   {
      return true;
   }
}
