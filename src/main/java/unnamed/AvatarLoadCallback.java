package unnamed;

import com.bratenor.steam.client.friends.AvatarImageLoad;
import com.bratenor.steam.client.friends.AvatarType;
import com.bratenor.steam.wrapper.CSteamID;

class AvatarLoadCallback extends AvatarImageLoad {
    final SteamAvatarManager owner;

    AvatarLoadCallback(SteamAvatarManager manager, CSteamID user, AvatarType type) {
        this.owner = manager;
        super(user, type);
    }

    /**
     * Hands the pixels to the scheduler instead of handling them in this callback; width is passed
     * as the last task argument.
     */
    public void onImageLoaded(final int width, final int height, final int size, final short[] avatarInfo) {
        Scheduler.getInstance().schedule(new SteamAvatarIconTask(this, height, size, avatarInfo, width));
    }
}
