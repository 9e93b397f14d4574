/*
 * Eight-byte record holding a single experience value, written and read as one long through a
 * ByteBuffer, plus a one-line text form.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ExperienceRecord implements BufferDecoder
{
   public long experience;
   /**
    * Matches the single putLong/getLong, which serializedSize reports.
    */
   public static final int BYTES = 8;

   public ExperienceRecord()
   {
      this.experience = 0L;
   }

   @Override
   public boolean serialize(final ByteBuffer buffer)
   {
      buffer.putLong(this.experience);
      return true;
   }

   @Override
   public boolean unserialize(final ByteBuffer buffer)
   {
      this.experience = buffer.getLong();
      return true;
   }

   @Override
   public void clear()
   {
      this.experience = 0L;
   }

   @Override
   public boolean decode(final ByteBuffer buffer, final int length)
   {
      // The length argument is ignored; exactly eight bytes are consumed from the buffer's current
      // position.
      return this.unserialize(buffer);
   }

   @Override
   public int serializedSize()
   {
      return BYTES;
   }

   @Override
   public final String toString() {
      final StringBuilder builder = new StringBuilder();
      this.appendFields(builder, "");
      return builder.toString();
   }

   public final void appendFields(final StringBuilder builder, final String prefix) {
      // An experience of 42 with an empty prefix produces "xp=42" followed by a newline.
      builder.append(prefix).append("xp=").append(this.experience).append('\n');
   }
}
