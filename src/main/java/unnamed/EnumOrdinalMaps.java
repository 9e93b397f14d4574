/*
 * Fills three int tables, one per exchange enum, that map a constant's ordinal to a fixed case
 * number starting at 1. Constants not listed keep 0. Each table is sized from its enum's current
 * values(). The static block fills the event table first, then the content-change table, then the
 * outcome table.
 */
package unnamed;

// Ordinal lookup tables used by switch statements over the exchange enums
class EnumOrdinalMaps {
   static final int[] $SwitchMap$unnamed$ExchangeOutcome;
   static final int[] $SwitchMap$unnamed$ExchangeContentChange;
   /**
    * Indexed by ExchangeEvent.ordinal(). For example, EXCHANGE_STARTED's slot holds 2 wherever
    * that constant sits in the enum's declaration order.
    */
   static final int[] $SwitchMap$unnamed$ExchangeEvent = new int[ExchangeEvent.values().length];

   static {
      // Each store sits in its own try so that a constant absent from the loaded enum raises
      // NoSuchFieldError for that entry alone. That slot is left at 0 while the remaining entries
      // are still filled.
      try {
         $SwitchMap$unnamed$ExchangeEvent[ExchangeEvent.EXCHANGE_END.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$ExchangeEvent[ExchangeEvent.EXCHANGE_STARTED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$ExchangeEvent[ExchangeEvent.EXCHANGE_PROPOSED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$ExchangeEvent[ExchangeEvent.EXCHANGE_REQUESTED.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$ExchangeEvent[ExchangeEvent.EXCHANGE_CONTENT_MODIFIED.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      // The three content changes map to 1, 2 and 3, in the order added, removed, cash modified.
      $SwitchMap$unnamed$ExchangeContentChange = new int[ExchangeContentChange.values().length];
      try {
         $SwitchMap$unnamed$ExchangeContentChange[ExchangeContentChange.CONTENT_ADDED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$ExchangeContentChange[ExchangeContentChange.CONTENT_REMOVED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$ExchangeContentChange[ExchangeContentChange.CASH_MODIFIED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      // The eight outcomes map to 1 through 8, running from USER_IGNORED to EXCHANGE_FAILED.
      $SwitchMap$unnamed$ExchangeOutcome = new int[ExchangeOutcome.values().length];
      try {
         $SwitchMap$unnamed$ExchangeOutcome[ExchangeOutcome.USER_IGNORED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$ExchangeOutcome[ExchangeOutcome.INVITATION_LOCALLY_CANCELED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$ExchangeOutcome[ExchangeOutcome.INVITATION_REMOTELY_CANCELED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$ExchangeOutcome[ExchangeOutcome.INVITATION_IMPOSSIBLE_USER_BUSY.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$ExchangeOutcome[ExchangeOutcome.LOCALLY_CANCELED.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$ExchangeOutcome[ExchangeOutcome.REMOTELY_CANCELED.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$ExchangeOutcome[ExchangeOutcome.EXCHANGE_DONE.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$ExchangeOutcome[ExchangeOutcome.EXCHANGE_FAILED.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
   }
}
