/*
 * Base for generators that render a menu animation into a 3D entity of fixed width, height and
 * origin, leaving subclasses to write or generate the output. Callers run prepare first. It resets
 * any previous copy, builds a fresh menu from the given one with a non-emissive white material,
 * and queues each named animation resource. Subclasses then poll tryPlayAnimation until it returns
 * true, and cleanup releases the entity and resets the copy. The entity, the animated copy and the
 * animation name are state shared across these calls, so tryPlayAnimation needs prepare to have
 * set animatedElement.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.entity.Entity3D;
import com.bratenor.framework.graphics.engine.material.Material;

import java.io.ByteArrayOutputStream;

import org.apache.log4j.Logger;

public abstract class AbstractImageGenerator
{
    static final Logger LOG = Logger.getLogger(AbstractImageGenerator.class);
    
    public static final String IMAGE_FORMAT = "png";
    public static final float DEFAULT_SCALE = 1.5f;
    
    protected final Entity3D entity;
    protected final int width;
    protected final int height;
    protected final float originX;
    protected final float originY;
    protected final float originZ;
    protected Menu animatedElement;
    protected String animationName;
    
    
    protected AbstractImageGenerator(final int width, final int height, final float originX, final float originY, final float originZ) {
        this.entity = Entity3D.FACTORY.newInstance();
        this.width = width;
        this.height = height;
        this.originX = originX;
        this.originY = originY;
        this.originZ = originZ;
    }
    
    /**
     * The earlier copy is reset before being replaced. The material and resources go on the new
     * Menu built from the argument, not on the passed menu object itself.
     */
    public final void prepare(final Menu menu, final String animationName, final String... array) {
        if (this.animatedElement != null) {
            this.animatedElement.reset();
        }
        (this.animatedElement = new Menu(menu)).setMaterial(Material.WHITE_NO_EMISSION);
        this.animationName = animationName;
        for (int i = 0; i < array.length; ++i) {
            this.animatedElement.addResource(ActionResult.loadAnimation(array[i]));
        }
    }
    
    // Renders the current animation into the entity once its resources are ready.
    protected boolean tryPlayAnimation() {
        this.animatedElement.refresh();
        // Returns false while resources are still loading, after a load error, or when the named
        // animation has no content, so a caller can try again on a later pass.
        if (!this.animatedElement.isLoaded() || this.animatedElement.hasError()) {
            return false;
        }
        this.animatedElement.setAnimation(this.animationName);
        if (this.animatedElement.isAnimationEmpty()) {
            return false;
        }
        this.animatedElement.renderTo(0, this.entity, 0);
        return true;
    }
    
    public abstract void write(final ByteArrayOutputStream out, final String format);
    
    public abstract void run(final String fileName, final String filePath);
    
    public abstract void generate(final String format, final ProcessParams callback);
    
    public final void cleanup() {
        this.entity.release();
        if (this.animatedElement != null) {
            this.animatedElement.reset();
        }
    }
    
    
}
