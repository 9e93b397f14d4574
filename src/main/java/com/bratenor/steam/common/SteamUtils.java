package com.bratenor.steam.common;

import com.bratenor.steam.wrapper.CSteamID;

public final class SteamUtils {
    private SteamUtils() {
    }

    /**
     * The id as the 64-bit value the game server knows it by.
     */
    public static long serializeSteamId(final CSteamID steamId) {
        // The raw signed long, while CSteamID.toString shows it unsigned.
        return steamId.getValue();
    }
}
