package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;
import java.util.Collections;

import org.junit.jupiter.api.Test;

class CoreWalletAndPartsTest {

   @Test
   void aWalletMessageSetsThePlayersKamasAndOtherMessagesPassOn() {
      final Message5240 message = new Message5240();
      // The body is one int, read as the kamas amount and kept as a long on the player.
      message.decode(ByteBuffer.allocate(4).putInt(1234).array());

      // False means the handler took the message; true lets it pass on to other handlers.
      assertFalse(ActionHandler2.getInstance().handlePacket(message));
      assertEquals(1234L, GameContext.getCurrent().getLocalPlayer().getKamas());

      // The same message type under another id must be passed on untouched.
      final Message5240 other = new Message5240() {
         @Override
         public int getId() {
            return 5241;
         }
      };
      assertTrue(ActionHandler2.getInstance().handlePacket(other));
   }

   @Test
   void aComponentListPartWritesBackWhatItRead() {
      // A short count of 2 and then two ints: 2 + 4 + 4 = 10 bytes.
      final byte[] bytes = ByteBuffer.allocate(10).putShort((short) 2).putInt(7).putInt(-9).array();
      final ComponentManagerSet set = new ComponentManagerSet();
      final PartBufferCodec codec = set.getPrivateCharacteristics().getPlaceholder();
      codec.read(ByteBuffer.wrap(bytes), 0);

      assertEquals(10, set.getPublicCharacteristics().size());
      final ByteBuffer out = ByteBuffer.allocate(10);
      codec.write(out);
      // Writing back must give the read bytes exactly, the count included.
      assertArrayEquals(bytes, out.array());

      set.clear();
      assertEquals(2, set.getPrivateCharacteristics().size());
   }

   @Test
   @SuppressWarnings({ "rawtypes", "unchecked" })
   void theDuelLawKindMakesLawsThatMatchOnlyLostDuels() {
      final NationLaw law = FilterCategory.fromId(15).getFactory()
            .create(1L, 0, 0, false, Collections.<CitizenStatus>emptyList());

      assertSame(FilterCategory.LOSE_FIGHT_DUEL, law.getCategory());
      assertTrue(law.matches(new FightLostEvent(null, FightType.DUEL, null)));
      assertFalse(law.matches(new FightLostEvent(null, FightType.PVP, null)));
   }
}
