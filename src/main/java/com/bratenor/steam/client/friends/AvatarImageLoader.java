package com.bratenor.steam.client.friends;

import org.apache.log4j.Logger;

/**
 * Asks Steam for avatars. The images come from the signed-in Steam client; without one, no image
 * comes back.
 */
public final class AvatarImageLoader {
    private static final Logger logger = Logger.getLogger(AvatarImageLoader.class);
    public static final AvatarImageLoader INSTANCE = new AvatarImageLoader();

    private AvatarImageLoader() {
    }

    public void getFriendAvatar(final AvatarImageLoad request) {
        // onImageLoaded is never called here; the request is only logged.
        logger.info("[Steam] pas de client Steam connecté, pas d'avatar pour " + request.getUser());
    }
}
