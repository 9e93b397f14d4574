package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class FightSpectatorExitTest {

   private static byte[] frame(final int fightId, final long[] fighters, final long[] timeline) {
      // 64 bytes cover the fixed fields (4 + 1 + 4 + 3 x 8 + 1 + 1 = 35) with room to spare, plus
      // 8 bytes per id.
      final ByteBuffer buffer = ByteBuffer.allocate(64 + 8 * (fighters.length + timeline.length));
      buffer.putInt(1).put((byte) 0);
      buffer.putInt(fightId).putLong(55L).putLong(66L).putLong(77L);
      // Each list is a one-byte count followed by its longs.
      buffer.put((byte) fighters.length);
      for (final long id : fighters) {
         buffer.putLong(id);
      }
      buffer.put((byte) timeline.length);
      for (final long id : timeline) {
         buffer.putLong(id);
      }
      // Only the bytes written are kept, not the buffer's whole capacity.
      final byte[] data = new byte[buffer.position()];
      buffer.flip();
      buffer.get(data);
      return data;
   }

   private static Creature2 fight(final long id, final Map<String, Object> received) {
      return (Creature2) Proxy.newProxyInstance(Creature2.class.getClassLoader(), new Class<?>[] { Creature2.class },
            (proxy, method, args) -> {
               switch (method.getName()) {
                  case "getId": return id;
                  case "setFighters":
                  case "setTimeline": received.put(method.getName(), args[0]); return null;
                  // hashCode and equals answer by identity; the default null would throw for
                  // hashCode's int result.
                  case "hashCode": return System.identityHashCode(proxy);
                  case "equals": return proxy == args[0];
                  default: return null;
               }
            });
   }

   @Test
   void leavingTheWatchedFightGivesItTheFramesFightersAndTimeline() {
      final Map<String, Object> received = new HashMap<>();
      final SpectatorExitHandler handler = new SpectatorExitHandler();
      handler.setContext(fight(12L, received));
      final FrameEvent event = new FrameEvent();
      assertTrue(event.decode(frame(12, new long[] { 3L, 4L }, new long[] { 4L, 3L })));

      // false when the frame's fight is the one watched and its fighters and timeline are passed
      // on.
      assertFalse(handler.handle(event));
      assertArrayEquals(new long[] { 3L, 4L }, (long[]) received.get("setFighters"));
      assertArrayEquals(new long[] { 4L, 3L }, (long[]) received.get("setTimeline"));
   }

   @Test
   void aFrameOfAnotherFightIsNotTakenIn() {
      final Map<String, Object> received = new HashMap<>();
      final SpectatorExitHandler handler = new SpectatorExitHandler();
      handler.setContext(fight(12L, received));
      final FrameEvent event = new FrameEvent();
      assertTrue(event.decode(frame(13, new long[] { 3L }, new long[] { 3L })));

      // true for another fight's frame, and nothing reaches the watched fight.
      assertTrue(handler.handle(event));
      assertTrue(received.isEmpty());
   }
}
