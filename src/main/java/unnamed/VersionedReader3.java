/*
 * Decodes hidden and locked flags for a GysState from a ByteBuffer in a format chosen by version,
 * keeping them in its own fields until copyToTarget writes them, with level, onto the target.
 * Versions 1 up to below 10027003 carry one hidden byte. Versions up to below 10031000 carry a
 * hidden byte, then a locked byte. Any other version returns false without reading.
 */
package unnamed;

import java.nio.ByteBuffer;

final class VersionedReader3
{
   private boolean hidden;
   private boolean locked;
   private short level;
   final GysState target;
   
   
   VersionedReader3(GysState target)
   {
      this.target = target;
      this.hidden = false;
      this.locked = false;
      // Nothing here reads level from the buffer, so copyToTarget always writes this 127.
      this.level = (short)127;
   }
   
   public void copyToTarget()
   {
      target.hidden = this.hidden;
      target.locked = this.locked;
      target.level = this.level;
   }
   
   private boolean readHiddenFlag(ByteBuffer buf)
   {
      // Only a byte equal to 1 counts as true; any other value, such as 2, reads as false.
      this.hidden = buf.get() == (byte)1;
      return true;
   }
   
   private boolean readFlags(ByteBuffer buf)
   {
      this.hidden = buf.get() == (byte)1;
      this.locked = buf.get() == (byte)1;
      return true;
   }
   
   public void onV1Loaded()
   {
   }
   
   /**
    * Called after the 'hidden' and 'locked' flags are read.
    */
   public void onFlagsLoaded()
   {
   }
   
   public boolean decode(ByteBuffer buf, int version)
   {
      if(version < 1)
      {
         return false;
      }
      
      if(version < 10027003)
      {
         if(this.readHiddenFlag(buf))
         {
            this.onV1Loaded();
            this.onFlagsLoaded();
            return true;
         }
      }
      else if(version < 10031000)
      {
         if(this.readFlags(buf))
         {
            this.onFlagsLoaded();
            return true;
         }
      }
      
      return false;
   }
}
