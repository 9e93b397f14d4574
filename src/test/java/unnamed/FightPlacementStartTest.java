package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class FightPlacementStartTest {

   /**
    * The placement frame sits in the shared context, so it is removed after each test.
    */
   @AfterEach
   void leavePlacement() {
      GameContext.getInstance().removeFrame(FightPlacementFrame.getInstance());
   }

   @Test
   void thePlacementStartShowsItsMessageAndPutsThePlacementFrameIn() {
      final BoardMap board = (BoardMap) Proxy.newProxyInstance(BoardMap.class.getClassLoader(), new Class<?>[] { BoardMap.class },
            (proxy, method, args) -> "getId".equals(method.getName()) ? 5 : null);
      final PlacementStartHandler handler = new PlacementStartHandler();
      handler.setContext(board);
      final Message8026 message = new Message8026();
      // 9 bytes: header int 1 and byte 0, then int 30000.
      assertTrue(message.decode(ByteBuffer.allocate(9).putInt(1).put((byte) 0).putInt(30000).array()));

      assertFalse(handler.handle(message));
      assertTrue(GameContext.getInstance().hasFrame(FightPlacementFrame.getInstance()));
      // The shown text is the localized "fight.placement" string, set on the PropertyBus.
      assertEquals(LocalizationManager.getInstance().getString("fight.placement"), PropertyBus.getInstance().getProperty(FightInterfaceMessage.PROPERTY));
   }
}
