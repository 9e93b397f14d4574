/*
 * Turns raw avatar pixel data into a cached texture icon: fills an interleaved raster from the
 * short array, copies it into an ARGB BufferedImage, caches a texture under a name built from the
 * avatar id, stores it as the user's avatar and fires a change for avatarIconUrl.
 */
package unnamed;

import java.awt.image.BufferedImage;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;

class SteamAvatarIconTask implements Runnable
{
    final int width;
    final int height;
    final short[] pixels;
    final int avatarId;
    final AvatarLoadCallback owner;
    
    SteamAvatarIconTask(final AvatarLoadCallback owner, final int width, final int height, final short[] pixels, final int avatarId) {
        super();
        this.owner = owner;
        this.width = width;
        this.height = height;
        this.pixels = pixels;
        this.avatarId = avatarId;
    }
    
    @Override
    public void run() {
        // Data type 1 is DataBuffer.TYPE_USHORT with 4 bands, so pixels must hold width*height*4
        // values, such as 128 for a 4x8 image.
        final WritableRaster raster = Raster.createInterleavedRaster(1, this.width, this.height, 4, null);
        raster.setDataElements(0, 0, this.width, this.height, this.pixels);
        final BufferedImage image = new BufferedImage(this.width, this.height, 2);
        image.setData(raster);
        final Texture texture = Texture.fromImage(image);
        final Node icon = TextureCache.getInstance().getOrLoadFromData(RenderBackend.OpenGL.getRenderState(), TextureKeys.fromName("SteamAvatar-" + this.avatarId), texture, true);
        texture.release();
        this.owner.user.avatar = icon;
        PropertyBus.getInstance().firePropertyValueChanged(this.owner.user, "avatarIconUrl");
    }
}
