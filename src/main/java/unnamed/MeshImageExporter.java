/*
 * Renders a group of textured quad meshes into an ARGB BufferedImage with Java2D. It then flips
 * the image vertically and writes it with ImageIO, either to a stream, to a file, or as bytes
 * handed to a callback. Each write renders again from scratch: every distinct texture is loaded
 * once per pass through a map keyed by the hash of its file name. Each quad is drawn as a cropped,
 * color-scaled texture piece mapped onto the parallelogram of its first three vertices. The loaded
 * textures are released before the image is encoded.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.VertexBufferPCT;
import com.bratenor.framework.graphics.engine.geometry.GeometryMesh;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;
import java.awt.image.RescaleOp;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.FloatBuffer;

import javax.imageio.ImageIO;

public class MeshImageExporter extends BaseExporter {

    private final BufferedImage canvas;

    public MeshImageExporter() {
        this(96, 192, 1.5f, 0.5f, 0.1f);
    }

    public MeshImageExporter(final int scale, final int width, final float height, final float x, final float y) {
        super(scale, width, height, x, y);
        // Image type 2 is BufferedImage.TYPE_INT_ARGB, so the canvas keeps an alpha channel.
        this.canvas = new BufferedImage(this.canvasWidth, this.canvasHeight, 2);
    }

    @Override
    public void writeTo(final ByteArrayOutputStream out, final String fileName) {
        this.writeImage(out, fileName);
    }

    @Override
    public void run(final String fileName, final String filePath) {
        try (OutputStream out = FileHelper.openOutputStream(fileName)) {
            this.writeImage(out, filePath);
        }
        catch (IOException e) {
            BaseExporter.logger.error("", e);
        }
    }

    @Override
    public void exportBytes(final String format, final ProcessParams callback) {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        // When the exporter is not ready, nothing is rendered and the callback is never called.
        if (this.isReady()) {
            this.writeImage(out, format);
            callback.accept(out.toByteArray());
        }
    }

    private void writeImage(final OutputStream output, final String format) {
        this.renderToCanvas();
        try {
            // The canvas is drawn with the y axis pointing up, so it is flipped before writing.
            final AffineTransform tx = new AffineTransform();
            tx.scale(1.0, -1.0);
            // The scale runs after the translate, so a point (x, y) maps to (x, H - y). With H =
            // 100, row 0 lands at 100 and row 100 lands at 0.
            tx.translate(0.0, -this.canvas.getHeight(null));
            // AffineTransformOp type 1 is nearest neighbor. Passing null as the destination makes
            // filter create a new image, so the canvas itself stays unflipped.
            ImageIO.write(new AffineTransformOp(tx, 1).filter(this.canvas, null), format, output);
        }
        catch (IOException e) {
            BaseExporter.logger.error("Erreur ici", e);
        }
    }

    private void renderToCanvas() {
        final Graphics2D g = this.canvas.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        this.renderer.render(0, this.meshGroup, 0);
        final int low = this.meshGroup.getMeshCount();
        final LongMap<Node> values = new LongMap<Node>(low);
        for (int n = 0; n < low; ++n) {
            final GeometryMesh mesh = (GeometryMesh) this.meshGroup.getMesh(n);
            final String key = this.meshGroup.getTextureInfo(n).getFileName();
            // Meshes that share a texture file get the same hash, so the texture is created once
            // and reused for all of them.
            final long id = ResourceIds.hash(key);
            Node skin = values.get(id);
            if (skin == null) {
                skin = RenderBackend.OpenGL.getRenderState().createTexture(id, key, true);
                skin.setAsync(false);
                values.put(id, skin);
            }
            this.drawMesh(mesh, skin, g);
        }
        // Drop every reference held on the loaded textures.
        final EntryIterator iterator = values.entryIterator();
        while (iterator.hasNext()) {
            iterator.advance();
            final Node skin = (Node) iterator.value();
            while (skin.getReferenceCount() >= 0) {
                skin.release();
            }
        }
        g.dispose();
        // Called only after the graphics context is disposed and the textures are released.
        this.cleanup();
    }

    private void drawMesh(final GeometryMesh mesh, final Node skin, final Graphics2D g) {
        final PixelLayer map = skin.getLayer(0);
        final VertexBufferPCT vb = mesh.getVertexBuffer();
        // Each quad takes 4 consecutive vertices, and leftover vertices are ignored. For example,
        // 10 vertices give 2 quads.
        for (int nbCells = vb.getVertexCount() / 4, i = 0; i < nbCells; ++i) {
            this.drawQuad(g, i, vb, map);
        }
    }

    private void drawQuad(final Graphics2D g, final int idQuad, final VertexBufferPCT vb, final PixelLayer map) {
        final FloatBuffer pos = vb.getPositionBuffer();
        final FloatBuffer uv = vb.getTexCoordBuffer();
        final FloatBuffer colors = vb.getColorBuffer();
        // Quad i uses vertices 4i, 4i+1 and 4i+2. The fourth vertex is not read, because the three
        // points already define the parallelogram.
        int idx = idQuad * 4;
        final short idPos1 = (short) (idx++);
        final short idPos2 = (short) (idx++);
        final short idPos3 = (short) idx;
        // Positions hold 2 floats per vertex. The screen coordinate is the position times scale,
        // plus the canvas size times the offset.
        final float sx1 = pos.get(idPos1 * 2) * this.scale + this.canvasWidth * this.offsetX;
        final float sx2 = pos.get(idPos2 * 2) * this.scale + this.canvasWidth * this.offsetX;
        final float sx3 = pos.get(idPos3 * 2) * this.scale + this.canvasWidth * this.offsetX;
        final float sy1 = pos.get(idPos1 * 2 + 1) * this.scale + this.canvasHeight * this.offsetY;
        final float sy2 = pos.get(idPos2 * 2 + 1) * this.scale + this.canvasHeight * this.offsetY;
        final float sy3 = pos.get(idPos3 * 2 + 1) * this.scale + this.canvasHeight * this.offsetY;
        // Horizontal texture bounds come from the first and third vertices, vertical ones from the
        // first and second.
        final float u1 = uv.get(idPos1 * 2);
        final float u2 = uv.get(idPos3 * 2);
        final float v1 = uv.get(idPos1 * 2 + 1);
        final float v2 = uv.get(idPos2 * 2 + 1);
        // Colors hold 4 floats per vertex, and only the first vertex's color is used. Each color
        // factor is 0.5 + c * 1.25, so c = 0.4 gives 1.0 and c = 1 gives 1.75. Alpha is used as
        // is.
        final float redOp = 0.5f + colors.get(idPos1 * 4) * 1.25f;
        final float greenOp = 0.5f + colors.get(idPos1 * 4 + 1) * 1.25f;
        final float blueOp = 0.5f + colors.get(idPos1 * 4 + 2) * 1.25f;
        final float alphaOp = colors.get(idPos1 * 4 + 3);
        final Vector2 v3 = new Vector2(sx1 - sx2, sy1 - sy2);
        final Vector2 v4 = new Vector2(sx3 - sx2, sy3 - sy2);
        // Normalized coordinates are scaled to pixels. For example, v1 = 0.25 on a 256 pixel high
        // layer gives iu1 = 64.
        final int iu1 = Math.round(v1 * map.getHeight());
        final int iv1 = Math.round(u1 * map.getWidth());
        final int iu2 = Math.round(v2 * map.getHeight());
        final int iv2 = Math.round(u2 * map.getWidth());
        final PixelLayer tempPixmap = Texture.crop(map, iu2, iv1, iu1, iv2);
        final int w = tempPixmap.getWidth();
        final int h = tempPixmap.getHeight();
        BufferedImage image = ImageUtils.createImage(w, h, tempPixmap.getData(), PixelFormat.ARGB);
        // The image is converted out of premultiplied alpha before the color factors are applied.
        ImageUtils.unpremultiply(image);
        // The cropped layer is no longer needed once the BufferedImage has been built from its
        // data.
        tempPixmap.release();
        // RescaleOp multiplies each channel by its factor and adds a zero offset.
        final RescaleOp rop = new RescaleOp(new float[] { redOp, greenOp, blueOp, alphaOp }, new float[] { 0.0f, 0.0f, 0.0f, 0.0f }, null);
        image = rop.filter(image, null);
        // The matrix maps the image's x axis (0 to w) along v4 and its y axis (0 to h) along v3,
        // with the origin at vertex 2. Pixel (w, 0) therefore lands on vertex 3, and pixel (0, h)
        // lands on vertex 1.
        final AffineTransform af = new AffineTransform(v4.x / w, v4.y / w, v3.x / h, v3.y / h, sx2, sy2);
        g.drawImage(image, af, null);
    }

}
