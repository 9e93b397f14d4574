package unnamed;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.apache.log4j.Logger;

/**
 * The textures made from downloaded images, by the hash of their address: a download waits in the
 * pending requests until its bytes come ({@link TextureLoadCallback}), which are decoded, given a
 * texture id of the store's own and registered under the hash.
 */
public class TextureStore {
    private static final Logger LOG = Logger.getLogger(TextureStore.class);

    /** Texture ids of the store: from the top of the id range down, clear of the files' ids. */
    private long nextId = Long.MAX_VALUE;

    final LongMap<Long> textureIds = new LongMap<Long>();
    /**
     * Hashes whose download has not yet delivered its bytes.
     */
    final LongMap<Object> pendingRequests = new LongMap<Object>();
    private final LongMap<Node> textures = new LongMap<Node>();

    /** The image of the bytes as a texture, null when they are no image. */
    Texture decodeTexture(final byte[] data, final long hash) {
        try {
            final BufferedImage image = ImageIO.read(new ByteArrayInputStream(data));
            // ImageIO.read answers null when no reader recognises the bytes.
            return image == null ? null : Texture.fromImage(image);
        } catch (IOException e) {
            LOG.warn("Image illisible pour " + hash, e);
            return null;
        }
    }

    /**
     * Synchronized so two downloads never get the same id. The first id is Long.MAX_VALUE, the
     * next MAX_VALUE - 1.
     */
    synchronized long generateId() {
        return this.nextId--;
    }

    /** Keeps the texture under the hash and runs the callback, if any, once it is there. */
    void registerTexture(final long hash, final Node texture, final Runnable onRegistered) {
        // Replaces any texture already under the hash; the callback runs on the caller's thread
        // after the put.
        this.textures.put(hash, texture);
        if (onRegistered != null) {
            onRegistered.run();
        }
    }
}
