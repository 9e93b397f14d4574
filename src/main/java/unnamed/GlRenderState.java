package unnamed;

/**
 * A GL state an entity group sets before its children draw (a scissor, a stencil test, a colour
 * scale): subclasses set theirs in apply. The plain state changes nothing. (The name RenderState is
 * the protector satisfaction enum.)
 */
public class GlRenderState {

    protected GlRenderState() {
    }

    /**
     * Does nothing here; a subclass that sets a state overrides this.
     */
    public void apply(final DeviceRenderer renderer) {
    }
}
