/*
 * Static-only helper whose registerBubbleTypes maps six element names to their classes in the
 * shared ElementTypeRegistry; the private constructor blocks instantiation.
 */
package unnamed;

public class BubbleTypeRegistry {

    private BubbleTypeRegistry() {
    }

    /**
     * Binds each element name to its class in the shared ElementTypeRegistry instance.
     */
    public static void registerBubbleTypes() {
        ElementTypeRegistry registry = ElementTypeRegistry.getInstance();
        registry.register("interactiveBubble", InteractiveBubbleAdviser.class);
        registry.register("InteractiveBubbleAppearance", InteractiveBubbleAppearance.class);
        registry.register("timeline", Timeline.class);
        // Element names need not match class names: WorldEditor resolves to Renderer and
        // timePointBar to PopupHost.
        registry.register("WorldEditor", Renderer.class);
        registry.register("timePointBar", PopupHost.class);
        registry.register("timePointBarDecorator", TimePointBarDecorator.class);
    }
}
