/*
 * Decodes message 20080: a leading int followed by an ElementStore that reads the rest of the
 * buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message20080 extends ReceiveOnlyMessage {
   private int storageSize;
   private ElementStore contents;

   @Override
   public boolean decode(byte... data) {
      ByteBuffer buf = ByteBuffer.wrap(data);
      // ByteBuffer reads big-endian by default, and fewer than four bytes throws
      // BufferUnderflowException before the store is built.
      this.storageSize = buf.getInt();
      this.contents = new ElementStore();
      this.contents.deserialize(buf);
      // The result is true whenever no exception is thrown, whatever the store read.
      return true;
   }

   public int getStorageSize() {
      return this.storageSize;
   }

   /**
    * The first int is the storage the contents belong to.
    */
   public int getContainerId() {
      return this.storageSize;
   }

   public ElementStore getContents() {
      return this.contents;
   }

   /**
    * Returns the same object as getContents.
    */
   public ElementStore getContent() {
      return this.contents;
   }

   @Override
   public int getId() {
      return 20080;
   }
}
