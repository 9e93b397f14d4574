package unnamed;

import java.nio.ByteBuffer;

import javax.media.opengl.GL;

/**
 * A texture held by the graphics card: its layer 0 is sent to an OpenGL texture object, whose
 * sides are rounded up to powers of two (the picture fills the low corner).
 */
public class TextureBinding extends Node {
    /**
     * Zero means no texture object exists on the card yet; glGenTextures never returns 0, and
     * unloadFrom sets it back to 0.
     */
    private int textureId;
    /**
     * Stays false until layer 0 has been sent; unloadFrom and mergeInto clear it so the next bind
     * or prepareFor sends it again.
     */
    private boolean uploaded;

    public TextureBinding(final long id, final String fileName, final boolean streamed) {
        super(id, fileName, streamed);
    }

    public TextureBinding(final long id, final Texture texture, final boolean streamed) {
        super(id, texture, streamed);
    }

    public TextureBinding(final long id, final int width, final int height, final boolean doubleSize) {
        super(id, width, height, doubleSize);
    }

    /**
     * Creates an empty RGBA texture object of the given size on the card and binds it; its name
     * is written in ids[0]. Linear filtering when smooth, else nearest.
     */
    public static void allocate(final GL gl, final int width, final int height, final int[] ids, final boolean smooth) {
        // The new object is bound before the parameter and image calls, because those calls act on
        // whatever texture is bound.
        gl.glGenTextures(1, ids, 0);
        gl.glBindTexture(GL.GL_TEXTURE_2D, ids[0]);
        final int filter = smooth ? GL.GL_LINEAR : GL.GL_NEAREST;
        gl.glTexParameteri(GL.GL_TEXTURE_2D, GL.GL_TEXTURE_MIN_FILTER, filter);
        gl.glTexParameteri(GL.GL_TEXTURE_2D, GL.GL_TEXTURE_MAG_FILTER, filter);
        // Clamping keeps filtering at the picture's border from sampling the opposite edge of the
        // rounded-up area.
        gl.glTexParameteri(GL.GL_TEXTURE_2D, GL.GL_TEXTURE_WRAP_S, GL.GL_CLAMP_TO_EDGE);
        gl.glTexParameteri(GL.GL_TEXTURE_2D, GL.GL_TEXTURE_WRAP_T, GL.GL_CLAMP_TO_EDGE);
        // A null pointer only reserves the storage; its contents stay undefined until
        // glTexSubImage2D fills the picture's corner.
        gl.glTexImage2D(GL.GL_TEXTURE_2D, 0, GL.GL_RGBA, width, height, 0, GL.GL_RGBA, GL.GL_UNSIGNED_BYTE, null);
    }

    public final int getTextureId() {
        return this.textureId;
    }

    /** Binds the texture, sending it to the card first if needed. */
    public final void bind(final DeviceRenderer renderer) {
        if (!this.uploaded) {
            this.uploadTo(renderer);
        }
        GlHelper.getGl(renderer).glBindTexture(GL.GL_TEXTURE_2D, this.textureId);
    }

    /** Reads the file into layer 0 if it is still empty; true once the picture is there. */
    @Override
    public boolean tryDecode(final DeviceRenderer renderer) {
        if (this.isEmpty() && this.fileName != null) {
            this.loadPath(this.fileName);
        }
        return !this.isEmpty();
    }

    @Override
    public void uploadTo(final DeviceRenderer renderer) {
        // Nothing is sent while uploads are off or layer 0 is empty, and uploaded stays false so a
        // later bind tries again.
        if (uploadsDisabled || this.isEmpty()) {
            return;
        }
        final GL gl = GlHelper.getGl(renderer);
        final PixelLayer layer = this.getLayer(0);
        final Point2i size = this.getTextureSize();
        // The first upload reserves the power-of-two size from getTextureSize. Later uploads reuse
        // the object but must bind it themselves, since only allocate binds.
        if (this.textureId == 0) {
            final int[] ids = new int[1];
            allocate(gl, size.getX(), size.getY(), ids, true);
            this.textureId = ids[0];
        }
        else {
            gl.glBindTexture(GL.GL_TEXTURE_2D, this.textureId);
        }
        // Only 24-bit layers go as RGB; any other depth is sent as RGBA, 4 bytes per pixel.
        final int format = layer.getBitDepth() == 24 ? GL.GL_RGB : GL.GL_RGBA;
        // RGB rows need not be a multiple of 4 bytes. With width 5 a row is 15 bytes, and the
        // default alignment of 4 would skip a byte after each row.
        gl.glPixelStorei(GL.GL_UNPACK_ALIGNMENT, 1);
        // Only the layer's width × height at the origin is written; the rest of the rounded area
        // keeps whatever allocate left there.
        gl.glTexSubImage2D(GL.GL_TEXTURE_2D, 0, 0, 0, layer.getWidth(), layer.getHeight(), format, GL.GL_UNSIGNED_BYTE, ByteBuffer.wrap(layer.getData()));
        this.uploaded = true;
        // Clearing dirty stops prepareFor from sending the same pixels again.
        this.dirty = false;
    }

    @Override
    public void unloadFrom(final DeviceRenderer renderer) {
        if (this.textureId != 0) {
            GlHelper.getGl(renderer).glDeleteTextures(1, new int[] { this.textureId }, 0);
            this.textureId = 0;
        }
        this.uploaded = false;
    }

    @Override
    public void mergeInto(final DeviceRenderer renderer) {
        // Cleared first so that, if uploadTo sends nothing because the layer is empty, a later
        // bind still retries.
        this.uploaded = false;
        this.uploadTo(renderer);
    }

    @Override
    public void prepareFor(final DeviceRenderer renderer) {
        // Sends the layer on first use, and again after its pixels changed.
        if (!this.uploaded || this.dirty) {
            this.uploadTo(renderer);
        }
    }

    @Override
    public boolean isCompressed() {
        return false;
    }

    /** The texture is whole once its picture is loaded. */
    @Override
    public boolean verifyTile(final DeviceRenderer renderer) {
        return !this.isEmpty();
    }
}
