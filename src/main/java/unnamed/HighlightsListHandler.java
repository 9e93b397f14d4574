/*
 * Turns a server reply into a callback on the request's listener: it reads the boolean result
 * field of the highlights response object, and on success parses that object into highlights. A
 * false result, or any exception while parsing, is logged where relevant and reported to the
 * listener as a failure.
 */
package unnamed;

import org.apache.log4j.Logger;

public class HighlightsListHandler implements TypedHandler<HighlightsRequest>
{

   private final static Logger LOG = Logger.getLogger(HighlightsListHandler.class);

   private static final String RESPONSE_NAME = "HightlightsListResponse";
   private static final String RESULT_FIELD = "result";

   @Override
   public void handle(HandlerContext javaServer, HighlightsRequest response)
   {
      DataObject high = (DataObject)javaServer.getRoot().getChild(RESPONSE_NAME).getValue();

      boolean result = high.getField(RESULT_FIELD).getBooleanValue();

      if (!result)
      {
         response.getListener().onFailure();
         return;
      }

      try
      {
         response.getListener().onHighlightsReceived(HighlightsParser.parse(high));
      }
      catch (Exception e)
      {
         LOG.warn("Problème à la désérialisation des données de liste de highlights", e);

         response.getListener().onFailure();
      }
   }

   /**
    * With no server context there is no reply to read, so this overload always reports failure to
    * the listener.
    */
   @Override
   public void handle(HighlightsRequest response)
   {
      response.getListener().onFailure();
   }
}
