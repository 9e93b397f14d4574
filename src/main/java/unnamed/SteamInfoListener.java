package unnamed;

/**
 * Told when the extra Steam account details arrive, or could not be had.
 */
public interface SteamInfoListener {
    void onSteamInfo(SteamInfo info);

    /**
     * Called instead of onSteamInfo when the details could not be had.
     */
    void onSteamInfoError();
}
