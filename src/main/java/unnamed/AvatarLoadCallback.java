/*
 * Avatar-load callback that keeps the SteamFriendInfo it serves. When the image arrives, it wraps
 * the pixel data and its measurements in a SteamAvatarIconTask and queues that on the shared
 * Scheduler.
 */
package unnamed;

import com.bratenor.steam.client.friends.AvatarImageLoad;
import com.bratenor.steam.client.friends.AvatarType;
import com.bratenor.steam.wrapper.CSteamID;

class AvatarLoadCallback extends AvatarImageLoad {
    /**
     * Holds the SteamFriendInfo passed as manager; the CSteamID goes only to the superclass.
     */
    final SteamFriendInfo user;

    AvatarLoadCallback(SteamFriendInfo manager, CSteamID user, AvatarType type) {
        super(user, type);
        this.user = manager;
    }

    public void onImageLoaded(final int width, final int height, final int size, final short[] avatarInfo) {
        // The task constructor takes height, size and pixel data before width, which comes last,
        // so keep this argument order in step with its signature.
        Scheduler.getInstance().schedule(new SteamAvatarIconTask(this, height, size, avatarInfo, width));
    }
}
