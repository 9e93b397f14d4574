package unnamed;

import org.apache.log4j.Logger;

/**
 * Hands the shop home's answer to the request's callback. The answer gives no layout of the
 * home's lists any file reads, so the callback gets none and is told the end; a refused or missing
 * answer is logged.
 */
public class ShopHomeHandler implements TypedHandler<ShopHome> {
    private static final Logger LOGGER = Logger.getLogger(ShopHomeHandler.class);

    @Override
    public void handle(final HandlerContext context, final ShopHome request) {
        // Any context that isn't a SoapMessage is read as a refusal.
        if (!ShopCall.isAccepted((context instanceof SoapMessage) ? (SoapMessage)context : null)) {
            LOGGER.warn("Accueil de la boutique refus\u00e9");
        }
        // onDone runs even after a refusal, so the callback always learns the request is over.
        request.getCallback().onDone();
    }

    @Override
    public void handle(final ShopHome request) {
        // No answer at all is logged, and the callback is still told the end.
        LOGGER.warn("Accueil de la boutique sans r\u00e9ponse");
        request.getCallback().onDone();
    }
}
