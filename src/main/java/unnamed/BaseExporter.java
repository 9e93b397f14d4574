package unnamed;

import com.bratenor.framework.graphics.engine.entity.Entity3D;

import java.io.ByteArrayOutputStream;

import org.apache.log4j.Logger;

/**
 * An image generator ({@link AbstractImageGenerator}) under the names the mesh exporters use: the
 * canvas is width by height pixels; a unit of the meshes is {@link #scale} pixels, shifted by
 * offsetX/offsetY of the canvas size (0.5: the centre); {@link #renderer} draws the prepared
 * animation into {@link #meshGroup}, the generator's entity.
 */
public abstract class BaseExporter extends AbstractImageGenerator {
    protected static final Logger logger = Logger.getLogger(BaseExporter.class);

    protected final int canvasWidth;
    protected final int canvasHeight;
    protected final float scale;
    protected final float offsetX;
    protected final float offsetY;
    /** The entity the animation's frame is built in: its geometries are the meshes. */
    protected final Entity3D meshGroup;
    protected final MeshRenderer renderer = new MeshRenderer();

    protected BaseExporter(final int width, final int height, final float scale, final float offsetX, final float offsetY) {
        super(width, height, scale, offsetX, offsetY);
        // Copied after super has set the generator's fields, so each name here holds the
        // generator's value.
        this.canvasWidth = this.width;
        this.canvasHeight = this.height;
        // The generator keeps the scale in originX and the offsets in originY and originZ; the
        // mesh names read them from there.
        this.scale = this.originX;
        this.offsetX = this.originY;
        this.offsetY = this.originZ;
        // The same entity object as the generator's: building into the mesh group changes the
        // generator's entity.
        this.meshGroup = this.entity;
    }

    /** Writes the image in the given format to the stream. */
    public abstract void writeTo(ByteArrayOutputStream out, String format);

    /** Hands the image's bytes, in the given format, to the callback. */
    public abstract void exportBytes(String format, ProcessParams callback);

    @Override
    public void write(final ByteArrayOutputStream out, final String format) {
        this.writeTo(out, format);
    }

    @Override
    public void generate(final String format, final ProcessParams callback) {
        this.exportBytes(format, callback);
    }

    /**
     * True once the prepared animation has loaded and has something to play (its first frame is
     * then built in the mesh group).
     */
    public boolean isReady() {
        // Each call goes through tryPlayAnimation again rather than keeping the answer.
        return this.tryPlayAnimation();
    }

    /** Builds the prepared animation's frame at the given time in an entity. */
    protected final class MeshRenderer {
        public void render(final int time, final Entity3D group, final int deltaTime) {
            // Reaches the outer exporter's animated element, so a renderer only draws what the
            // exporter that made it has prepared.
            BaseExporter.this.animatedElement.renderTo(time, group, deltaTime);
        }
    }
}
