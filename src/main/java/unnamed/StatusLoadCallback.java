package unnamed;

import org.apache.log4j.Logger;

/**
 * Told the shop service's answer to a status request of the market board. The answer gives no
 * status layout any file reads, so the articles keep their status; a refusal is logged.
 */
class StatusLoadCallback implements ShopAnswerListener {
    private static final Logger LOGGER = Logger.getLogger(StatusLoadCallback.class);

    final MarketBoardManager manager;

    StatusLoadCallback(final MarketBoardManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAnswer(final SoapMessage response) {
        // An accepted answer changes nothing; only a refusal leaves a trace, as a warning in the
        // log.
        if (!ShopCall.isAccepted(response)) {
            LOGGER.warn("Statuts des articles refus\u00e9s par la boutique");
        }
    }
}
