package unnamed;

/**
 * Asks the shop service for the wallet and gives its counts (the answer's "OGR" and "KRZ"
 * values; 0 when refused) to the market board.
 */
class WalletInitListener implements Runnable, ShopAnswerListener {
    final MarketBoardManager manager;

    WalletInitListener(final MarketBoardManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // The answer comes back to this object's onAnswer.
        ShopService.INSTANCE.enqueue(new ShopCall("Wallet", this));
    }

    @Override
    public void onAnswer(final SoapMessage response) {
        // A missing value counts as 0. OGR is passed first, KRZ second.
        this.manager.updateWalletCounts(ShopCall.getInt(response, WalletSection.OGR.getCurrency(), 0),
            ShopCall.getInt(response, WalletSection.KRZ.getCurrency(), 0));
    }
}
