package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;

/**
 * A world object's codec reads back the node it wrote (WorldObjectCodec).
 */
class WorldObjectCodecTest {

   @Test
   void readsTheNodeItWrote() {
      final WorldObjectBase written = new WorldObjectBase(null, "slot");
      written.node = new WorldNode(77L);
      final ByteBuffer buffer = ByteBuffer.allocate(16);
      written.getCodec().write(buffer);
      // Nine bytes: the one byte a nodeless object writes too (see the next test), plus eight.
      assertEquals(9, buffer.position());
      // flip sets the limit to what was written and the position back to 0, so read starts at the
      // first byte.
      buffer.flip();

      final WorldObjectBase read = new WorldObjectBase(null, "slot");
      read.getCodec().read(buffer, 0);
      assertEquals(77L, read.getNode().getId());
   }

   @Test
   void anObjectWithoutNodeReadsBackWithout() {
      final ByteBuffer buffer = ByteBuffer.allocate(16);
      new WorldObjectBase(null, "slot").getCodec().write(buffer);
      assertEquals(1, buffer.position());
      buffer.flip();

      final WorldObjectBase read = new WorldObjectBase(null, "slot");
      // A node set beforehand shows that reading clears it, not just leaves it unset.
      read.node = new WorldNode(5L);
      read.getCodec().read(buffer, 0);
      assertNull(read.getNode());
   }
}
