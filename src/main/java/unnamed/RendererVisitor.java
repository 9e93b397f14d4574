package unnamed;

/**
 * Visited by a renderer, which hands itself over so the visitor can draw through it.
 */
public interface RendererVisitor {
    /**
     * Called with the renderer that is doing the drawing.
     */
    void accept(DeviceRenderer renderer);
}
