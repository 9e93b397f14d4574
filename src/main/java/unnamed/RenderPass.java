package unnamed;

/**
 * A drawing pass a widget runs around its own drawing: render is called before the widget's
 * children draw and again after them (ScissorRenderer pushes its clip on the first call and pops
 * it on the second).
 */
public abstract class RenderPass {
    /**
     * Called twice per widget draw with the same renderer; the implementation must tell the two
     * calls apart on its own.
     */
    public abstract void render(DeviceRenderer renderer);
}
