package unnamed;

/**
 * The element a StaticAnimationElement request shows beside its actor (a statue, a linked
 * mobile): a plain animated element with its own client-side id, loaded from a resource name.
 */
public class StaticAnimatedElement extends DirectionalElement {
    private final StaticAnimationElement source;
    private String resourceName;

    public StaticAnimatedElement(final StaticAnimationElement source, final long id) {
        super(id);
        this.source = source;
    }

    /** The request that shows this element. */
    public StaticAnimationElement getSource() {
        return this.source;
    }

    public String getResourceName() {
        return this.resourceName;
    }

    /**
     * Loads the element's animation file: the "gfxPath" setting (the actors' graphics, the key
     * Action names) filled with the resource name, as RideOccupation fills "petGfxPath". No file
     * says which key the linked elements use; this one is assumed. Without the setting the name
     * is taken as the path.
     */
    public void setResourceName(final String resourceName) {
        this.resourceName = resourceName;
        final String format = Messages.getString("gfxPath");
        // With "gfxPath" set, the name is the format's first argument. Without it, "statue" loads
        // "statue.anm".
        final String path = format != null ? String.format(format, resourceName) : resourceName + ".anm";
        this.loadAnmFile(path, false);
    }

    /** Must come before the element is first drawn: the holder makes its entity. */
    public void setRenderSettings(final StatueRenderSettings settings) {
        this.setRenderer(settings.createHolder());
    }

    public void setPosition(final float x, final float y, final float z) {
        this.setPosition3D(x, y, z);
    }
}
