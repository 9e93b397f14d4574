package unnamed;

import java.nio.ByteBuffer;

/**
 * Writes and reads a {@link WorldObjectBase}'s node: a byte, 1 when the object has a node and 0
 * when it has none, then the node's id (a long) when it has one. Reading sets the object's node.
 */
public class WorldObjectCodec extends PartBufferCodec {
   private final WorldObjectBase owner;

   public WorldObjectCodec(WorldObjectBase owner) {
      this.owner = owner;
   }

   @Override
   public void write(ByteBuffer buffer) {
      WorldNode node = this.owner.node;
      if (node == null) {
         buffer.put((byte) 0);
         return;
      }
      buffer.put((byte) 1);
      buffer.putLong(node.getId());
   }

   @Override
   public void read(ByteBuffer buffer, int version) {
      // Only a byte of 1 means a node. Any other byte, 0 or unknown, clears the node.
      if (buffer.get() == 1) {
         this.owner.node = new WorldNode(buffer.getLong());
      } else {
         this.owner.node = null;
      }
   }

   @Override
   public int serializedSize() {
      // One flag byte, plus 8 for the long id when there is a node.
      return this.owner.node == null ? 1 : 9;
   }
}
