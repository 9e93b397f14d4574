/*
 * Drives three fight message handlers against a proxy board and the shared NetworkService and
 * TileManager singletons. A wallet update becomes a listener event, a turn start is answered with
 * a request sent over the link, and an update for an invisible element is filtered out. Sent
 * messages are captured by a lambda link, which is cleared after each test.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class FightHandlersTest {

   /**
    * The proxy answers getId, plus identity-based equals and hashCode so the board can serve as a
    * map key. Every other method returns null, which throws NullPointerException for primitive
    * return types.
    */
   private static BoardMap board(final int id) {
      return (BoardMap) Proxy.newProxyInstance(BoardMap.class.getClassLoader(), new Class<?>[] { BoardMap.class },
            (proxy, method, args) -> {
               switch (method.getName()) {
                  case "getId": return id;
                  case "hashCode": return System.identityHashCode(proxy);
                  case "equals": return proxy == args[0];
                  default: return null;
               }
            });
   }

   /**
    * NetworkService is a singleton, so one test's capturing link would otherwise stay installed
    * for the next.
    */
   @AfterEach
   void unlink() {
      NetworkService.getInstance().setLink(null);
   }

   /**
    * The body is the big-endian int 250. handle returns false, and exactly one event with that
    * amount reaches the listener.
    */
   @Test
   void aWalletUpdateReachesTheBoardListenersWithItsAmount() {
      final BoardMap board = board(3);
      final List<Object> events = new ArrayList<>();
      NetworkService.getInstance().add(board, (Consumer<Object>) events::add);
      final WalletUpdateHandler handler = new WalletUpdateHandler();
      handler.setContext(board);
      final Message5240 message = new Message5240();
      message.decode(ByteBuffer.allocate(4).putInt(250).array());

      assertFalse(handler.handle(message));

      assertEquals(1, events.size());
      final FightEventAction event = (FightEventAction) events.get(0);
      assertEquals(FightActionType.UPDATE_WALLET.getCode(), event.getType());
      assertEquals(250, event.getValue());
   }

   /**
    * The 13-byte body is the int 41, a zero byte and the long 123456. The request echoes 41 and
    * the time, and its target is the board id 9.
    */
   @Test
   void aTurnStartIsAnsweredAtOnceWithTheServerIdsAndTime() {
      final BoardMap board = board(9);
      final List<Object> sent = new ArrayList<>();
      NetworkService.getInstance().setLink((target, message) -> sent.add(message));
      final ItemRequestHandler handler = new ItemRequestHandler();
      handler.setContext(board);
      final TurnStartMessage turn = new TurnStartMessage();
      assertTrue(turn.readFrom(ByteBuffer.allocate(13).putInt(41).put((byte) 0).putLong(123456L).array()));

      assertFalse(handler.handle(turn));

      assertEquals(1, sent.size());
      final RequestMessage request = (RequestMessage) sent.get(0);
      assertEquals(41, request.getId());
      assertEquals(FightActionType.TURN_START.getId(), request.getType());
      assertEquals(9L, request.getTargetId());
      assertEquals(123456L, request.getTimestamp());
   }

   /**
    * The ten-byte update names element 77, which is registered but invisible, so filter returns
    * false and nothing is sent. The finally block removes the element from the shared TileManager
    * even if the assertion fails.
    */
   @Test
   void anUpdateOfAnElementTheOwnerCannotSeeIsDropped() {
      final Cell3 element = new Cell3();
      element.setId(77L);
      element.setVisible(false);
      TileManager.getInstance().addElement(element);
      final List<Object> sent = new ArrayList<>();
      NetworkService.getInstance().setLink((target, message) -> sent.add(message));
      final InteractiveElementFilter filter = new InteractiveElementFilter();
      filter.setContext(board(4));
      final SequencedPayloadMessage update = new SequencedPayloadMessage();
      update.decode(ByteBuffer.allocate(10).putLong(77L).putShort((short) 0).array());

      try {
         assertFalse(filter.filter(update));
      } finally {
         TileManager.getInstance().removeElement(element);
      }
      assertTrue(sent.isEmpty());
   }
}
