/*
 * On a response with code 8, opens the stored url in the Steam overlay when the shop connection is
 * initialised. Otherwise it opens the url in a browser and shows a localized error box if that
 * fails. Other codes do nothing.
 */
package unnamed;

import com.bratenor.steam.wrapper.SteamApi;

class SteamOverlayListener implements ResponseListener {
    final String url;
    final BugReporter owner;

    SteamOverlayListener(BugReporter owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void onResponse(int code, String str) {
        if (code == 8) {
            if (ShopConnection.INSTANCE.isInit()) {
                SteamApi.SteamFriends().ActivateGameOverlayToWebPage(url);
            } else if (!BrowserLauncher.openUrl(url)) {
                Translator.getInstance().showMessageBoxDetailed(LocalizationManager.getInstance().getString("bug.report.message.error"), MessageBoxIcons.getIconPath(1), 515L, 102, 1);
            }
        }
    }
}
