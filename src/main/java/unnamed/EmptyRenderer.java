/*
 * List item renderer with no children: refresh only invalidates the element, layout and the enter
 * and exit hooks do nothing, and every pane is accepted as compatible.
 */
package unnamed;

public class EmptyRenderer extends ListItemRenderer
{
    private static final Widget[] NO_CHILDREN;
    
    @Override
    public void refresh(final Widget element) {
        element.invalidate();
    }
    
    @Override
    public void layoutChildren(final Widget[] children, final LayoutContext context) {
    }
    
    @Override
    public void resetChildren(final HandSlotElement pane) {
        // Every pane gets the same shared zero-length array rather than a new one.
        pane.setRenderableChildren(EmptyRenderer.NO_CHILDREN);
    }
    
    @Override
    public boolean isRenderableCompatible(final HandSlotElement pane) {
        return true;
    }
    
    @Override
    public void onEnter(final HandSlotElement pane) {
    }
    
    @Override
    public void onExit(final HandSlotElement pane) {
    }

    static {
        NO_CHILDREN = new Widget[0];
    }
}
