/*
 * Serializes a SavedEntry as long uid, int quantity and byte kind, 13 bytes in all; read restores
 * them in that order, ignores version and clears resolved.
 */
package unnamed;

import java.nio.ByteBuffer;

class StateBufferCodec extends PartBufferCodec
{
   final SavedEntry state;

   StateBufferCodec(final SavedEntry state, final int id)
   {
      super(id);
      this.state = state;
   }

   @Override
   public void write(final ByteBuffer buf)
   {
      buf.putLong(state.uid);
      buf.putInt(state.quantity);
      buf.put(state.kind);
   }

   @Override
   public void read(final ByteBuffer buf, final int version)
   {
      state.uid = buf.getLong();
      state.quantity = buf.getInt();
      state.kind = buf.get();
      // Invalidate the resolved reference
      state.resolved = null;
   }

}
