/*
 * Takes an almanac response and stores its event, zodiac and month parts in the shared
 * CacheRegistry under the request's time id. The one-argument handle does nothing. The
 * two-argument handle reads the GetEventResponse node and stops early when result is false or the
 * event is the null node.
 */
package unnamed;

import org.apache.log4j.Logger;

public class AlmanacResponseHandler implements TypedHandler<AlmanacRequest> {
    private static final Logger logger = Logger.getLogger(AlmanacResponseHandler.class);

    private static final String EVENT_RESPONSE = "GetEventResponse";
    private static final String MONTH = "month";
    private static final String ZODIAC = "zodiac";
    private static final String EVENT = "event";

    public AlmanacResponseHandler() {
    }

    public void handle(AlmanacRequest request) {
    }

    public void handle(HandlerContext response, AlmanacRequest request) {
        StructNode element = (StructNode)response.getBody().getChild(EVENT_RESPONSE).getContent();
        if (!element.get("result").getBooleanValue()) {
            return;
        } else if (element.get(EVENT) == NullNode.INSTANCE) {
            return;
        } else {
            // All three parts are parsed before any cache write, so a parse failure only logs a
            // warning and leaves the cache untouched. A failure inside the adds can leave earlier
            // adds in place.
            try {
                AlmanacEvent chunk = AlmanacEvent.fromNode((StructNode)element.get(EVENT));
                Zodiac filter = Zodiac.fromNode((StructNode)element.get(ZODIAC));
                Sample sample = Sample.fromNode((StructNode)element.get(MONTH));
                ConstructionTimeId timeId = request.getTimeId();
                CacheRegistry.INSTANCE.addChunkEntry(chunk, timeId);
                CacheRegistry.INSTANCE.addEntry(filter, timeId);
                CacheRegistry.INSTANCE.addMonthEntry(sample, timeId);
            } catch (Exception e) {
                AlmanacResponseHandler.logger.warn("Problème à la désérialisation des données d\'almanach", e);
            }
        }
    }
}
