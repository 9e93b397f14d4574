/*
 * Decodes a receive-only message: an owner id, then keyed item operations until the buffer is
 * empty, stored in a LongMap.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message5224 extends ReceiveOnlyMessage {
   private final LongMap<BaseItemOperation> elements = new LongMap();
   private long ownerId;

   @Override
   public boolean decode(byte[] bs) {
      ByteBuffer buffer = ByteBuffer.wrap(bs);
      this.ownerId = buffer.getLong();

      while(buffer.hasRemaining()) {
         long key = buffer.getLong();
         // Each entry is a long key, a type byte selecting the operation, then that operation's
         // own data; add operations are flagged as inside a move, and a truncated key makes
         // ByteBuffer throw BufferUnderflowException.
         BaseItemOperation operation = BaseItemOperation.fromType(buffer.get());
         operation.read(buffer);
         if (operation instanceof AddItemOperation) {
            ((AddItemOperation)operation).setInsideMove(true);
         }

         this.elements.put(key, operation);
      }

      return true;
   }

   public LongMap<BaseItemOperation> getElements() {
      return this.elements;
   }

   public long getOwnerId() {
      return this.ownerId;
   }

   @Override
   public int getId() {
      return 5224;
   }
}
