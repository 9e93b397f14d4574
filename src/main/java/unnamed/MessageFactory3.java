/*
 * Builds the fight message handler for a numeric message id and hands it to the caller's consumer.
 */
package unnamed;

import org.apache.log4j.Logger;

public final class MessageFactory3 {
   private static Logger logger = Logger.getLogger(MessageFactory3.class);

   public static <E extends BaseMessage, I extends ClientFight> void dispatch(int id, MessageHandlerConsumer<I> handler) {
      FightMessageHandler osHandler = null;
      switch (id) {
         case 8100:
            osHandler = new FightTurnStartHandler();
            break;
         case 8104:
            osHandler = new ItemRequestHandler();
            break;
         case 8300:
            osHandler = new SpectatorExitHandler();
            break;
         // Unknown ids are logged as warnings and get a default handler instead of failing, so the
         // consumer is always called.
         default:
            logger.warn("ATTENTION : l'id de message passé en parametre n'est pas géré par la factory : " + id);
            osHandler = DefaultMessageHandler.create();
            break;
      }

      // The id is stamped on whichever handler was chosen, including the default one.
      osHandler.setMessageId(id);
      handler.accept(osHandler);
   }
}
