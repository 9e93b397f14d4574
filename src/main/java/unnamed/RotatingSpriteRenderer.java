/*
 * Shows a map layer's pixmap on a sprite entity viewed at a fixed tilt. On init it installs a
 * rotate-scale-tilt chain, messages swap the texture, and updates redraw the pixmap into the
 * entity.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.entity.Entity;
import com.bratenor.framework.graphics.engine.entity.EntitySprite;

import org.apache.log4j.Logger;

public class RotatingSpriteRenderer extends EntityHolder<EntitySprite>
{
    private static final Logger logger;
    
    @Override
    protected EntitySprite createEntity() {
        return EntitySprite.FACTORY.newInstance();
    }
    
    @Override
    protected void onInit() {
        addRotations(this.getEntity());
    }
    
    public static void addRotations(final Entity entity) {
        // The first transform turns the sprite -45 degrees about Z and scales x by √2/2 and y by
        // √2; the second tilts it -60 degrees about X. They are added in that order.
        final ScaleTransform scaleTransform = new ScaleTransform();
        scaleTransform.setRotation(new AxisAngleRotation(Vector3.Z_AXIS, -0.7853982f));
        scaleTransform.setScale(0.5f * MathUtil.SQRT_2, MathUtil.SQRT_2, 1.0f);
        final ScaleTransform tiltTransform = new ScaleTransform();
        tiltTransform.setRotation(new AxisAngleRotation(Vector3.X_AXIS, -1.0471976f));
        entity.getTransformer().addTransformer(scaleTransform);
        entity.getTransformer().addTransformer(tiltTransform);
    }
    
    @Override
    public void onMessage(final Node texture) {
        this.getEntity().setTexture(texture);
    }
    
    @Override
    public void onUpdate(final MapLayer mapLayer) {
        // With no pixmap the entity keeps whatever it last drew.
        final PixmapRegion pixmap = mapLayer.getPixmap();
        if (pixmap == null) {
            return;
        }
        final int width = mapLayer.getWidth();
        final int height = mapLayer.getHeight();
        // Integer halves centre the sprite on the origin: a 64 by 32 layer starts at (-32, 16).
        SpriteDrawer.drawTexturedSprite(-width / 2, height / 2, width, height, pixmap, mapLayer.getColor(), this.getEntity());
        // One and InvSrcAlpha blend as source plus destination times one minus source alpha.
        this.getEntity().getGeometry().setBlendFactors(BlendFactor.One, BlendFactor.InvSrcAlpha);
    }
    
    static {
        logger = Logger.getLogger(RotatingSpriteRenderer.class);
    }
}
