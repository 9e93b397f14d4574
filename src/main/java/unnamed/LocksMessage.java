/*
 * Holds a lock list and forwards read, write, clear and size to it, decoding version-specific
 * buffers and exposing a LocksCodec built on this message through placeholder.
 */
package unnamed;

import java.nio.ByteBuffer;

public class LocksMessage extends DefaultRendererBase implements BufferDecoder {
   public final LockList locks = new LockList();
   /**
    * One codec is created per message and the same instance is returned by every placeholder call.
    */
   private final PartBufferCodec getPlaceholder = new LocksCodec(this);

   @Override
   public PartBufferCodec placeholder() {
      return this.getPlaceholder;
   }

   @Override
   public boolean read(ByteBuffer buffer) {
      if (!this.locks.read(buffer)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public boolean write(ByteBuffer buffer) {
      if (!this.locks.write(buffer)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public void clear() {
      this.locks.clear();
   }

   @Override
   public boolean decode(ByteBuffer buffer, int version) {
      // older formats are read through a snapshot and copied over
      if (version < 10028001) {
         // The snapshot is built on this message; copyTo runs only after a successful load, and a
         // failed load returns false without calling it.
         ListSnapshot snapshot = new ListSnapshot(this);
         if (snapshot.load(buffer, version)) {
            snapshot.copyTo();
            return true;
         } else {
            return false;
         }
      } else {
         // Versions from 10028001 upward are handed straight to write.
         return this.write(buffer);
      }
   }

   @Override
   public int size() {
      int size = 0;
      size += this.locks.size();
      return size;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      this.appendTo(builder, "");
      return builder.toString();
   }

   public final void appendTo(StringBuilder builder, String indent) {
      builder.append(indent).append("locks=...\n");
      this.locks.appendTo(builder, indent + "  ");
   }
}
