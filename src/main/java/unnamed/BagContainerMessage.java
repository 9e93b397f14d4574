/*
 * Wraps one BagContainer as a message: reading, writing, clearing, sizing and text output all go
 * to that container, and decode picks a path by the version it is given. Data below the cutoff
 * goes to a VersionDispatcher built on this message, which is completed only when its decode
 * succeeds.
 */
package unnamed;

import java.nio.ByteBuffer;

public class BagContainerMessage extends DefaultRendererBase implements BufferDecoder {
   public final BagContainer bagContainer = new BagContainer();
   /**
    * Codec created once per message and bound to it, so getPlaceholder returns the same instance
    * every time.
    */
   private final PartBufferCodec connectionHandler = new DefaultSerializer2(this);

   @Override
   public PartBufferCodec getPlaceholder() {
      return this.connectionHandler;
   }

   @Override
   public boolean read(ByteBuffer buffer) {
      if (!this.bagContainer.read(buffer)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public boolean write(ByteBuffer buffer) {
      if (!this.bagContainer.write(buffer)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public void clear() {
      this.bagContainer.clear();
   }

   @Override
   public boolean decode(ByteBuffer socket, int response) {
      // data older than version 10036004 goes through a separate decoder
      if (response < 10036004) {
         VersionDispatcher requestBuffer = new VersionDispatcher(this);
         // complete is called only after a successful decode; on failure false comes back and
         // nothing is completed.
         if (requestBuffer.decode(socket, response)) {
            requestBuffer.complete();
            return true;
         } else {
            return false;
         }
      } else {
         return this.write(socket);
      }
   }

   @Override
   public int size() {
      int size = 0;
      size += this.bagContainer.size();
      return size;
   }

   @Override
   public final String toString() {
      StringBuilder stringBuilder = new StringBuilder();
      this.appendTo(stringBuilder, "");
      return stringBuilder.toString();
   }

   /**
    * Writes the label at the given indent, then the container's fields two spaces deeper, so
    * nested output lines up.
    */
   public final void appendTo(StringBuilder stringBuilder, String indent) {
      stringBuilder.append(indent).append("bagContainer=...").append("\n");
      this.bagContainer.appendTo(stringBuilder, indent + "  ");
   }
}
