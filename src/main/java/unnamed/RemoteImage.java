package unnamed;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

import javax.imageio.ImageIO;

import org.apache.log4j.Logger;

/**
 * An image fetched from the web (an icon, a shop picture) as a texture: it starts with the image
 * given (none at first) and takes the downloaded file's picture when the download is done; its
 * owner is then told that its field changed, so that the interface shows it.
 */
public class RemoteImage extends ImageTexture implements DownloadHandler {
    private static final Logger LOG = Logger.getLogger(RemoteImage.class);
    private final String url;
    private final String field;
    private final FieldProvider owner;
    private BufferedImage image;
    /**
     * Goes up by one with each downloaded image, so a reader can tell when the picture changed.
     */
    private long version;

    public RemoteImage(final BufferedImage image, final String url, final String field, final FieldProvider owner) {
        this.image = image;
        this.url = url;
        this.field = field;
        this.owner = owner;
    }

    public String getUrl() {
        return this.url;
    }

    @Override
    public void onDownloaded(final File file) {
        try {
            // ImageIO.read gives null when no reader knows the file's format.
            final BufferedImage loaded = ImageIO.read(file);
            if (loaded == null) {
                LOG.warn("Image illisible : " + file);
                // An unreadable file leaves the current image and version as they are, and tells
                // the owner nothing.
                return;
            }
            // Image and version change under one lock, so the synchronized getters never see a new
            // image with an old version.
            synchronized (this) {
                this.image = loaded;
                ++this.version;
            }
        } catch (IOException e) {
            LOG.warn("Image illisible : " + file + " : " + e.getMessage());
            return;
        }
        // The owner is told outside the lock, so a listener that reads the image back cannot block
        // on it.
        if (this.owner != null) {
            PropertyBus.getInstance().firePropertyValueChanged(this.owner, this.field);
        }
    }

    @Override
    public byte getFormat() {
        // Matches getImageData, which writes four bytes per pixel in R, G, B, A order.
        return PixelLayer.TYPE_RGBA;
    }

    @Override
    protected synchronized int getImageWidth() {
        // No image yet gives a 0 by 0 texture, not an exception.
        return this.image == null ? 0 : this.image.getWidth();
    }

    @Override
    protected synchronized int getImageHeight() {
        return this.image == null ? 0 : this.image.getHeight();
    }

    @Override
    protected synchronized long getVersion() {
        return this.version;
    }

    /** The pixels as RGBA bytes, row by row; null while there is no image. */
    @Override
    protected synchronized ByteBuffer getImageData() {
        if (this.image == null) {
            return null;
        }
        final int width = this.image.getWidth();
        final int height = this.image.getHeight();
        // Four bytes per pixel: a 16 by 8 image takes 512 bytes.
        final ByteBuffer buffer = ByteBuffer.allocate(width * height * 4);
        for (int y = 0; y < height; ++y) {
            for (int x = 0; x < width; ++x) {
                final int argb = this.image.getRGB(x, y);
                // getRGB gives ARGB; the bytes are reordered to RGBA: 0x80FF2010 becomes FF 20 10
                // 80.
                buffer.put((byte) (argb >> 16)).put((byte) (argb >> 8)).put((byte) argb).put((byte) (argb >>> 24));
            }
        }
        // Sets the limit to the bytes written and the position to 0, so the caller reads from the
        // start.
        buffer.flip();
        return buffer;
    }
}
