package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * A card store saved to its packet reads back the cards and counts it saved (CardStore).
 */
class CardStoreTest {

   /**
    * Three cards, the third not persistent (last flag false), and counts only for the spell type.
    * Each call gives a fresh store, so tests do not share it.
    */
   private static CardStore store() {
      final CardStore store = new CardStore();
      store.addEntry(new Card(5L, new CardDefinition((short) 7, CardType.SPELL), true));
      store.addEntry(new Card(3L, new CardDefinition((short) 2, CardType.COMMON), true));
      store.addEntry(new Card(9L, new CardDefinition((short) 4, CardType.COMMON), false));
      store.setCountA(CardType.SPELL, 4);
      store.setCountB(CardType.SPELL, 9);
      return store;
   }

   @Test
   void loadReadsWhatSaveWrote() {
      final CardStoreData packet = new CardStoreData();
      assertTrue(store().saveTo(packet));

      final CardStore loaded = new CardStore();
      assertTrue(loaded.loadFrom(packet));
      // Card 5 is the only spell card.
      assertEquals(1, loaded.getSpellCards().size());
      // The card that is not persistent is not saved.
      assertEquals(1, loaded.getCommonCards().size());
      assertEquals(3L, loaded.getCommonCards().get(0).getId());
      // The lookup goes by the definition id 7 and finds card 5, not by the card's own id.
      assertEquals(5L, loaded.getCardById((short) 7).getId());
      // Only the spell counts were set, and both survive the round trip.
      assertEquals(4, loaded.getCountA(CardType.SPELL));
      assertEquals(9, loaded.getCountB(CardType.SPELL));
   }

   @Test
   void cardOfUnknownTypeFailsTheLoadButTheCountsStillLoad() {
      final CardStoreData packet = new CardStoreData();
      store().saveTo(packet);
      // Saved in id order: card 3, then card 5, whose type no longer reads.
      packet.cards.get(1).aptitude.points = 99;

      final CardStore loaded = new CardStore();
      // The load reports failure but keeps what it read: card 3, saved before the bad card, and
      // the counts.
      assertFalse(loaded.loadFrom(packet));
      assertEquals(1, loaded.getCommonCards().size());
      assertEquals(0, loaded.getSpellCards().size());
      assertEquals(9, loaded.getCountB(CardType.SPELL));
   }

   @Test
   void removedCardLeavesOnce() {
      final CardStore store = store();
      assertNotNull(store.getCardById((short) 7));
      assertTrue(store.removeCard(5L));
      // The second removal of the same id finds nothing and returns false.
      assertFalse(store.removeCard(5L));
   }
}
