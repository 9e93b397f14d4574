/*
 * Handles the reply to a Steam account-link step by error code. Code 8 switches to link mode and
 * opens the link dialog. Code 16 sends a LanguagePacket carrying the client language and the
 * serialized Steam id. Any other code ends the login progress, shows an error and restores the
 * default auth type.
 */
package unnamed;

import com.bratenor.steam.common.SteamUtils;
import com.bratenor.steam.wrapper.CSteamID;

class SteamLinkCallback implements ResponseListener {
    final LoginHandler owner;

    SteamLinkCallback(final LoginHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(final int errorCode, final String linkToken) {
        if (errorCode == 8) {
            GameContext.getInstance().setAuthType(AuthType.STEAM_LINK);
            Translator.getInstance().loadElementTimed("steamLinkAccountDialog", DialogPathResolver.resolve("steamLinkAccountDialog"), 8448L, (short) 10000);
        } else {
            // This branch returns early, so the login progress is not closed here.
            if (errorCode == 16) {
                final CSteamID steamId = ShopConnection.steamClient.getSteamID();
                final LanguagePacket ge = new LanguagePacket();
                ge.setLanguage(LocalizationManager.getInstance().getLanguageSettings().getLocale().getLanguage());
                ge.setSessionId(SteamUtils.serializeSteamId(steamId));
                GameContext.getInstance().getConnection().send(ge);
                return;
            }
            LoginProgress.getInstance().done();
            GameContext.getInstance().showError("Cancel Steam Link");
            GameContext.getInstance().setAuthType(AuthTypeResolver.getDefaultAuthType());
        }
    }
}
