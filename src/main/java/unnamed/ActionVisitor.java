package unnamed;

/**
 * The host of a tool panel's controls (ActionComponent): it gives them the render switches they
 * show and change.
 */
public interface ActionVisitor {
    /**
     * Named getActionMap, but it returns the render switches that the controls show and change.
     */
    RenderSwitches getActionMap();
}
