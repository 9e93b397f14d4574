/*
 * Pooled message telling a player that an exchange's content changed, carrying the exchanger, the
 * modified item and its slot. create borrows an instance from a shared pool, falling back to a new
 * one, and init fills it.
 */
package unnamed;

import org.apache.log4j.Logger;

public class ItemExchangerEndEvent extends NetworkMessage2 implements Resettable {
   protected static final Logger logger = Logger.getLogger(ItemExchangerEndEvent.class);
   protected Exchanger exchanger;
   protected Item8 contents;
   protected short slot;
   private static final EffectAreaPool eventPool = new NamedPool(new ItemExchangerEndEventFactory());

   public static ItemExchangerEndEvent create(Player2 _target, Exchanger _exchanger, long _sourceId, Item8 _modifiedItem, short _slot) {
      ItemExchangerEndEvent event;
      try {
         event = (ItemExchangerEndEvent)eventPool.borrow();
         // Only pooled instances get their pool field set; the fallback below leaves it as it is.
         event.pool = eventPool;
      } catch (Exception e) {
         // Any failure while borrowing is logged and answered with a fresh instance, so create
         // never fails because of the pool.
         logger.error("Erreur lors d\'un checkOut sur un message de type ItemExchangerEndEvent : " + e.getMessage());
         event = new ItemExchangerEndEvent();
      }

      event.init(_target, _exchanger, _sourceId, _modifiedItem, _slot);
      return event;
   }

   private void init(Player2 _target, Exchanger _exchanger, long _sourceId, Item8 _modifiedItem, short _slot) {
      this.setHeader(_target, ExchangeEvent.EXCHANGE_CONTENT_MODIFIED);
      this.exchanger = _exchanger;
      // The source id goes into the inherited exchangeUid field.
      this.exchangeUid = _sourceId;
      this.contents = _modifiedItem;
      this.slot = _slot;
   }

   public Exchanger getExchanger() {
      return this.exchanger;
   }

   public Item8 getContents() {
      return this.contents;
   }

   public short getSlot() {
      return this.slot;
   }
}
