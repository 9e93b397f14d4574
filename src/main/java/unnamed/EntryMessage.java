/*
 * Wraps a single UserInfo record and forwards read, write, clear and size to it; toString prints
 * an "entry=..." line followed by the record indented two spaces.
 */
package unnamed;

import java.nio.ByteBuffer;

public class EntryMessage implements BufferDecoder {
   public final UserInfo entry = new UserInfo();

   @Override
   public boolean read(ByteBuffer buffer) {
      // The result is exactly the record's own flag; no extra framing is read or written at this
      // level.
      if (!this.entry.read(buffer)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public boolean write(ByteBuffer buffer) {
      if (!this.entry.write(buffer)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public void clear() {
      this.entry.clear();
   }

   @Override
   public boolean decode(ByteBuffer buffer, int version) {
      // The version argument is ignored; decoding reports whatever write returns for the buffer.
      return this.write(buffer);
   }

   @Override
   public int size() {
      int size = 0;
      size += this.entry.size();
      return size;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      this.appendTo(builder, "");
      return builder.toString();
   }

   public final void appendTo(StringBuilder builder, String indent) {
      builder.append(indent).append("entry=...\n");
      this.entry.appendTo(builder, indent + "  ");
   }
}
