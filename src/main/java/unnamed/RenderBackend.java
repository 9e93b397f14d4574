/*
 * Single-constant enum; its OpenGL constant builds one GlContext when the enum is loaded and
 * returns it on every getRenderState call.
 */
package unnamed;

public enum RenderBackend {
    OpenGL;

    private GlContext renderState;

    RenderBackend() {
        renderState = new GlContext();
    }

    public GlContext getRenderState() {
        return renderState;
    }
    
}
