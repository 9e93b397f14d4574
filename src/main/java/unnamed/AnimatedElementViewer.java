package unnamed;

/**
 * Widget showing an animated figure (a character, a monster) from its animation resource: the
 * animation played, the direction faced, the scale and the offset of the figure in the widget.
 */
public class AnimatedElementViewer extends ContainerWidget {
    public static final String TAG = "AnimatedElementViewer";

    protected String resourceName;
    protected String animName;
    protected int direction;
    protected float scale = 1.0F;
    protected float offsetX;
    protected float offsetY;
    /**
     * Stored as a byte, so the layer ranges from -128 to 127.
     */
    protected byte layer;
    /** The figure shown, once the viewer has one. */
    protected ActionResult animatedElement;

    @Override
    public String getTag() {
        return TAG;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(final String resourceName) {
        this.resourceName = resourceName;
        // Only the resource and animation name mark the meshes for rebuild. The direction, scale,
        // offset and layer setters do not.
        setNeedsToResetMeshes();
    }

    public String getAnimName() {
        return animName;
    }

    public void setAnimName(final String animName) {
        this.animName = animName;
        setNeedsToResetMeshes();
    }

    /**
     * Another name for setAnimName, so it also marks the meshes.
     */
    public void setAnimation(final String animation) {
        setAnimName(animation);
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(final int direction) {
        this.direction = direction;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(final float scale) {
        this.scale = scale;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public void setOffsetX(final float offsetX) {
        this.offsetX = offsetX;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public void setOffsetY(final float offsetY) {
        this.offsetY = offsetY;
    }

    public byte getLayer() {
        return layer;
    }

    public void setLayer(final byte layer) {
        this.layer = layer;
    }

    public ActionResult getAnimatedElement() {
        return animatedElement;
    }

    public void setAnimatedElement(final ActionResult animatedElement) {
        this.animatedElement = animatedElement;
    }

    @Override
    public void resetDefaults() {
        // animatedElement is left as it is; only the settings go back to their defaults.
        super.resetDefaults();
        resourceName = null;
        animName = null;
        direction = 0;
        scale = 1.0F;
        offsetX = 0.0F;
        offsetY = 0.0F;
        layer = 0;
    }

    @Override
    public void copyTo(final UiElement copy) {
        super.copyTo(copy);
        // Every setting is copied except animatedElement.
        if (copy instanceof AnimatedElementViewer) {
            final AnimatedElementViewer a = (AnimatedElementViewer) copy;
            // Written directly, so the copy's meshes are not marked for rebuild here.
            a.resourceName = resourceName;
            a.animName = animName;
            a.direction = direction;
            a.scale = scale;
            a.offsetX = offsetX;
            a.offsetY = offsetY;
            a.layer = layer;
        }
    }
}
