/*
 * Renders an entity into an offscreen texture and encodes the pixels as an image. write and run
 * only choose where the bytes go, a stream or a file, and generate defers the work to the
 * scheduler as a save task. renderSnapshot saves the clear color, resets the matrices, renders the
 * scene and then the scaled, translated entity. It copies the framebuffer into the texture, reads
 * back four bytes per pixel, encodes them with ImageIO and finally restores the cache and the
 * clear color.
 */
package unnamed;

import com.bratenor.framework.kernel.core.maths.Matrix44;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

import javax.imageio.ImageIO;
import javax.media.opengl.GL;

public class TextureSnapshotRenderer extends AbstractImageGenerator {
    boolean cancelled;
    final CanvasEventListener scheduler;

    public TextureSnapshotRenderer(CanvasEventListener scheduler) {
        // Default snapshot of 96 by 192 pixels with scale 1.5 and offsets .5 and .1.
        this(96, 192, 1.5f, .5f, .1f, scheduler);
    }

    public TextureSnapshotRenderer(int width, int height, float scale, float offsetX, float offsetY, CanvasEventListener scheduler) {
        super(width, height, scale, offsetX, offsetY);
        this.cancelled = false;
        this.scheduler = scheduler;
    }

    @Override
    public void write(ByteArrayOutputStream os, String format) {
        generate(format, new StreamWriterCallback(this, os));
    }

    @Override
    public void run(String path, String format) {
        generate(format, new FileWriterCallback(this, path));
    }

    @Override
    public void generate(String format, ProcessParams processParams) {
        // Rendering is not done on the calling thread. It is queued as a task on the canvas
        // scheduler.
        this.scheduler.schedule(new TextureSaveTask(this, format, processParams));
    }

    public void cancel() {
        this.cancelled = true;
    }

    /**
     * Allocates a texture of the renderer's width and height and returns the id written into the
     * one-element array.
     */
    final int uploadTexture(GL gl) {
        int[] texture = new int[1];
        gl.glEnable(3553);
        TextureBinding.allocate(gl, this.width, this.height, texture, true);
        return texture[0];
    }

    byte[] renderSnapshot(int textureId, GlContext ctx, String format) {
        GL gl = ctx.getGl();
        int width = this.width;
        int height = this.height;

        float[] clearColor = new float[4];
        // The current clear color is saved so it can be restored after the snapshot.
        gl.glGetFloatv(3106, clearColor, 0);
        
        GlStateCache.getInstance().apply(ctx);
        
        
        gl.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
        ctx.textureState.setActiveUnit(0);
        
        GlStateCache cache = GlStateCache.getInstance();
        cache.setMatrix(gl, MatrixMode.TEXTURE, Matrix44.identity);
        cache.setMatrix(gl, MatrixMode.PROJECTION, Matrix44.identity);
        IntRect r = new IntRect(0, 0, width, height);
        cache.setProjection(gl, r);

        cache.reset();
        
        ContextOwner.getCurrent().flush();
        SceneManager.getInstance().render(gl);
        cache.setMatrix(gl, MatrixMode.MODEL_VIEW, Matrix44.identity);
        ctx.setModelMatrix(Matrix44.identity);

        
        // The entity is scaled uniformly by originX. Each pivot is the rect's center scaled by the
        // origin's distance from .5, divided by originX. For example, with originX 1.5 and originY
        // .5, pivotX is 0. With originZ .1, pivotY is the center Y times -0.4, divided by 1.5.
        float scale = this.originX;
        
        float pivotX = r.getCenterX() * (this.originY - .5f) / this.originX;
        float pivotY = r.getCenterY() * (this.originZ - .5f) / this.originX;
        
        this.entity.setColor(1.0F, 1.0F, 1.0F, 1.0F);
        ScaleTransform transform = new ScaleTransform();
        transform.scale(scale, scale, 1.0F);
        transform.translate(pivotX, pivotY, 0.0F);        
        
        // Null handlers keep the entity from being driven by its normal handlers during this
        // one-off render.
        this.entity.setHandler(NullHandler.INSTANCE);
        this.entity.setUpdateHandler(NullHandler.INSTANCE);
        this.animatedElement.attach(0, this.entity, 0);
        
        
        cache.setColorScale(2.0F);
        this.entity.getTransformNode().setTransform(transform);
        this.entity.render(ctx);

        
        cache.setTextureEnable(true);
        
        gl.glBindTexture(3553, textureId);
        gl.glCopyTexImage2D(3553, 0, 6408, 0, 0, width, height, 0);
        
        // Four bytes per pixel, so a 96 by 192 snapshot needs 73728 bytes.
        byte[] data = new byte[width * height * 4];
        gl.glGetTexImage(3553, 0, 6408, 5121, ByteBuffer.wrap(data));

        
        BufferedImage image = ImageUtils.createImage(width, height, data, PixelFormat.ARGB);
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            // An encoding failure is only logged, and the method then returns whatever bytes were
            // written, possibly none.
            ImageIO.write(ImageUtils.copyImage(image, true), format, os);
        } catch (IOException e) {
            LOG.error("", e);
        }

        // Restores the cached state and the saved clear color so later frames render as before.
        cache.reset();
        gl.glClearColor(clearColor[0], clearColor[1], clearColor[2], clearColor[3]);
        
        return os.toByteArray();
    }
}
