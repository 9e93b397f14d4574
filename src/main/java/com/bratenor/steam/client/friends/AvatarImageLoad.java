package com.bratenor.steam.client.friends;

import com.bratenor.steam.wrapper.CSteamID;

/**
 * A request for a user's avatar; onImageLoaded gets the image once Steam has it.
 */
public abstract class AvatarImageLoad {
    /**
     * The account asked for. The loader logs it through CSteamID.toString, as an unsigned id.
     */
    private final CSteamID user;
    private final AvatarType type;

    protected AvatarImageLoad(final CSteamID user, final AvatarType type) {
        this.user = user;
        this.type = type;
    }

    public CSteamID getUser() {
        return this.user;
    }

    /**
     * The avatar, width by height pixels, four bytes a pixel (RGBA), size bytes in all.
     */
    public abstract void onImageLoaded(int width, int height, int size, short[] pixels);
}
