package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ItemsDataRulesTest {

   @Test
   void rentedItemLapsesOnceItsFightsAreUsed() {
      // Allows 3 fights: after 2 fights one remains, and after the third the rent lapses.
      FightLimitedRentInfo rent = new FightLimitedRentInfo();
      rent.setTimestamp(3);
      rent.incrementFightCount();
      rent.incrementFightCount();
      assertFalse(rent.isExpired());
      assertEquals(1, rent.getRemainingFights());
      rent.incrementFightCount();
      assertTrue(rent.isExpired());
      // A fourth fight past the limit leaves the remaining count at 0, not below it.
      rent.incrementFightCount();
      assertEquals(0, rent.getRemainingFights());
   }

   @Test
   void rentWithoutFightsIsExpiredFromTheStart() {
      FightLimitedRentInfo rent = new FightLimitedRentInfo();
      rent.setTimestamp(0);
      assertTrue(rent.isExpired());
   }

   @Test
   void rentTermsComeBackFromTheBytesTheyAreSentIn() {
      FightLimitedRentInfo rent = new FightLimitedRentInfo();
      rent.setTimestamp(5);
      rent.incrementFightCount();
      LoginData sent = new LoginData();
      // A limit of 5 with one fight used; the copy read back from the bytes must have 5 - 1 = 4
      // left.
      rent.toRaw(sent);
      ByteBuffer buffer = ByteBuffer.allocate(sent.serializedSize());
      assertTrue(sent.serialize(buffer));
      buffer.flip();

      LoginData received = new LoginData();
      assertTrue(received.unserialize(buffer));
      assertEquals(rent.getType(), received.type);
      FightLimitedRentInfo copy = new FightLimitedRentInfo();
      copy.onRemove(received);
      assertEquals(4, copy.getRemainingFights());
      assertFalse(buffer.hasRemaining());
   }

   @Test
   void auctionCalendarGivesEachAuctionItsNumberAndDate() {
      AuctionData first = AuctionSchedule.AUCTION_1.getInfo();
      assertEquals(1, first.getId());
      AuctionDate date = first.getDate();
      assertEquals(26, date.getDay());
      assertEquals(6, date.getMonth());
      assertEquals(2013, date.getYear());
      assertEquals(19, date.getHours());
      assertEquals(0, date.getMinutes());
      assertTrue(AuctionSchedule.AUCTION_1.getInfo().getDate().isBefore(AuctionSchedule.AUCTION_153.getInfo().getDate()));
   }

   @Test
   void definitionRegistryRefusesASecondDefinitionWithTheSameId() {
      AuctionData definition = new AuctionData(900_001, new AuctionDate(0, 0, 12, 1, 3, 2014));
      // DefinitionRegistry.INSTANCE is shared, so id 900_001 can be registered only once per run;
      // another test using it would hit the exception below.
      DefinitionRegistry.INSTANCE.register(definition);
      assertSame(definition, DefinitionRegistry.INSTANCE.get(900_001));
      AuctionData other = new AuctionData(900_001, new AuctionDate(0, 0, 12, 2, 3, 2014));
      // A second definition with the same id throws and leaves the first one registered.
      assertThrows(IllegalArgumentException.class, () -> DefinitionRegistry.INSTANCE.register(other));
      assertSame(definition, DefinitionRegistry.INSTANCE.get(900_001));
   }

   @Test
   void guildBonusTellsItsObserversOnlyOfActivation() {
      GuildBonusModel bonus = new GuildBonusModel(42);
      List<GuildBonusModel> told = new ArrayList<>();
      GuildBonusListener observer = told::add;
      // The same observer is accepted once; a second canTarget for it returns false.
      assertTrue(bonus.canTarget(observer));
      assertFalse(bonus.canTarget(observer));

      bonus.setBuyDate(new AuctionDate(0, 0, 10, 5, 1, 2014));
      // A buy date alone tells no observer.
      assertTrue(told.isEmpty());
      bonus.setActivationDate(new AuctionDate(0, 0, 10, 6, 1, 2014));
      assertEquals(1, told.size());
      // The activation date becomes the second area and the buy date the first.
      assertEquals(6, bonus.getSecondArea().getDay());
      assertEquals(5, bonus.getFirstArea().getDay());

      assertTrue(bonus.canTargetAlly(observer));
      // Once canTargetAlly has accepted the observer, a later activation no longer reaches it.
      bonus.setActivationDate(new AuctionDate(0, 0, 10, 7, 1, 2014));
      assertEquals(1, told.size());
   }

   @Test
   void equipmentSlotIsFoundBackFromTheIdTheServerSends() {
      for (EquipSlot slot : EquipSlot.values()) {
         // fromId must reverse id for every constant; an id that no constant has gives null.
         assertSame(slot, EquipSlot.fromId(slot.id));
      }
      assertNull(EquipSlot.fromId((byte) 100));
   }

   @Test
   void byteMapKeepsItsEntriesWhileGrowingAndShrinking() {
      // A capacity of 1 with load factor 1 makes the map grow many times over 300 puts.
      ByteMap map = new ByteMap(1, 1F);
      for (int i = 0; i < 300; i++) {
         map.put(i * 11, (byte) (i % 100));
      }
      // Removes the keys for i = 0, 3, ..., 297, which is 100 keys and leaves 200.
      for (int i = 0; i < 300; i += 3) {
         map.remove(i * 11);
      }
      assertEquals(200, map.size());
      assertEquals((byte) 1, map.get(11));
      assertFalse(map.contains(0));
      // A missing key reads as 0, the same as a stored 0, so presence is tested with contains.
      assertEquals(0, map.get(0));
      int visited = 0;
      ByteIterator it = map.iterator();
      while (it.hasNext()) {
         it.advance();
         assertEquals((byte) ((it.key() / 11) % 100), it.value());
         visited++;
      }
      assertEquals(200, visited);
   }
}
