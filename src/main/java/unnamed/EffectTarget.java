/*
 * Shows one textured sprite as a 3D entity that is placed in the world through an optional anchor
 * and animated over time by a listener. setPosition stores a position plus offsets and writes it
 * into the entity's translation. Every update, whether from onUpdate or onEvent, advances the
 * superclass first and then, while visible, hands the delta to the listener.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.entity.Entity3D;
import com.bratenor.framework.graphics.engine.geometry.GeometrySprite;
import com.bratenor.framework.graphics.engine.opengl.GLGeometrySprite;

public class EffectTarget extends EntityEffect {
    private final Entity3D entity;
    private final EffectTargetBehaviour listener;
    private WorldAnchor anchor;
    private int xOffset;
    private int yOffset;
    private float posX;
    private float posY;
    private int id;
    private int alpha;
    private boolean visible;

    @Override
    public void setVisible(final boolean visible) {
        this.visible = visible;
    }

    public EffectTarget(final String texture, final int width, final int height, final EffectTargetBehaviour listener, final int duration) {
        // Resolves the texture name to a cached or newly loaded texture node through the OpenGL
        // render state, then delegates to the Node constructor.
        this(TextureCache.getInstance().getOrLoad(RenderBackend.OpenGL.getRenderState(), ResourceIds.getTextureId(texture), texture, false), width, height, listener, duration);
    }

    public EffectTarget(final Node texture, int width, int height, final EffectTargetBehaviour listener, final int duration) {
        super();
        this.alpha = 4;
        this.visible = true;
        this.listener = listener;
        this.duration = duration;
        (this.entity = Entity3D.FACTORY.newInstance()).getTransformer().addTransformation(new ScaleTransform());
        final GeometrySprite sprite = GLGeometrySprite.FACTORY.newInstance();
        // -1 means: use the texture's own size
        if (width == -1) {
            width = texture.getImage(0).getWidth();
        }
        if (height == -1) {
            height = texture.getImage(0).getHeight();
        }
        sprite.setBounds((float)height, 0.0f, width, height);
        // Maps the whole texture, corner to corner, onto the sprite.
        sprite.setTexCoords(0.0f, 0.0f, 1.0f, 1.0f);
        this.entity.addGeometry(sprite, texture, null);
        sprite.removeReference();
        // The colour starts white with the alpha component at zero.
        this.entity.setColor(1.0f, 1.0f, 1.0f, 0.0f);
    }

    @Override
    public WorldAnchor getAnchor() {
        return this.anchor;
    }

    @Override
    public void setAnchor(final WorldAnchor anchor) {
        this.anchor = anchor;
    }

    @Override
    public int getXOffset() {
        return this.xOffset;
    }

    @Override
    public void setXOffset(final int xOffset) {
        this.xOffset = xOffset;
    }

    @Override
    public int getYOffset() {
        return this.yOffset;
    }

    @Override
    public void setYOffset(final int yOffset) {
        this.yOffset = yOffset;
    }

    @Override
    public float getWorldX() {
        // With no anchor set, the world coordinates and the altitude all read as zero.
        if (this.anchor != null) {
            return this.anchor.getWorldX();
        }
        return 0.0f;
    }

    @Override
    public float getWorldY() {
        if (this.anchor != null) {
            return this.anchor.getWorldY();
        }
        return 0.0f;
    }

    @Override
    public float getAltitude() {
        if (this.anchor != null) {
            return this.anchor.getAltitude();
        }
        return 0.0f;
    }

    final void applyOffset() {
        // Writes the combined position into translation slot 0 of the entity's transformer.
        this.getEntity().getTransformer().setTranslation(0, this.posX, this.posY);
    }

    /** Same as applyOffset: the position takes the offsets. */
    final void markDirty() {
        this.applyOffset();
    }

    @Override
    public void setPosition(final float x, final float y, final float xOffset, final float yOffset) {
        // The offsets come from the arguments, not from the xOffset and yOffset fields; for
        // example, x 10 with xOffset 5 stores posX 15.
        this.posX = x + xOffset;
        this.posY = y + yOffset;
        this.applyOffset();
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public void setId(final int id) {
        this.id = id;
    }

    @Override
    public int getAlpha() {
        return this.alpha;
    }

    @Override
    public void setAlpha(final int alpha) {
        this.alpha = alpha;
    }

    @Override
    public Entity3D getEntity() {
        return this.entity;
    }

    public void resetFadeState() {
        // Restarts the superclass's elapsed time counter at zero.
        this.elapsedTime = 0;
    }

    @Override
    public void onUpdate(final int delta) {
        // The superclass advances first, so hiding the effect stops only the listener, not this
        // update.
        super.onUpdate(delta);
        if (this.visible) {
            this.listener.onValue(this, delta);
        }
    }

    // Linear interpolation from x0 to x1 over the given length.
    static float lerp(final float x, final float x0, final float x1, final float length) {
        // For x 5, x0 0, x1 10 and length 10, this gives (10 - 0) * 5 / 10 + 0 = 5.
        return (x1 - x0) * x / length + x0;
    }

    // Quartic ease-out starting at x0 and changing by x1 over the given length.
    static float easeOutQuart(float x, final float x0, final float x1, final float length) {
        // Maps x from 0..length onto -1..0. At x 0 the result is x0 and at x length it is x0 + x1.
        // Halfway it is x0 + 0.9375 * x1, because (-0.5)^4 is 0.0625.
        x = x / length - 1.0f;
        return -x1 * (x * x * x * x - 1.0f) + x0;
    }

    /**
     * Uses the ease-out curve, so x1 is read as the change from x0, unlike lerp, where x1 is the
     * end value.
     */
    static float interpolate(final float x, final float x0, final float x1, final float length) {
        return easeOutQuart(x, x0, x1, length);
    }

    @Override
    public void onEvent(final InteractiveScene camera, final int delta) {
        // The scene argument is ignored; only the delta is used.
        this.onUpdate(delta);
    }

    @Override
    public void cleanUp() {
        this.entity.removeReference();
        // Clearing the anchor makes getWorldX, getWorldY and getAltitude return zero afterwards.
        this.anchor = null;
    }

    @Override
    public boolean isDisplayable() {
        return true;
    }

    public float getX() {
        return this.posX;
    }

    public float getY() {
        return this.posY;
    }

    /**
     * Equals the -1 width or height value that the Node constructor replaces with the texture's
     * own size.
     */
    public static final int NONE = -1;
}
