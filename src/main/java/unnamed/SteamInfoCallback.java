/*
 * Stores the received Steam info on the ShopConnection; on error it only logs, leaving any earlier
 * value in place.
 */
package unnamed;

class SteamInfoCallback implements SteamInfoListener {
    final ShopConnection manager;
    
    SteamInfoCallback(final ShopConnection manager) {
        super();
        this.manager = manager;
    }
    
    @Override
    public void onSteamInfo(final SteamInfo info) {
        this.manager.steamInfo = info;
    }
    
    @Override
    public void onSteamInfoError() {
        ShopConnection.logger.error("[Steam] Impossible de r\u00e9cup\u00e9rer les infos compl\u00e9mentaires.");
    }
}
