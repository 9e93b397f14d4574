/*
 * Render pass that alternates two actions on successive calls, starting with the first. One call
 * builds a scissor rectangle from the container's scissor, the content's size and the owner's
 * vertical offset, pushes it and applies it to GL state. The next call pops it and restores
 * whatever rectangle is below. Calls are expected in pairs around the content's drawing.
 */
package unnamed;

/**
 * Alternately pushes the container's scissor area and pops it again on each render call.
 */
class ScissorRenderer extends RenderPass {
    private boolean firstPass;
    final TabbedContainer owner;

    ScissorRenderer(final TabbedContainer owner) {
        this.firstPass = true;
        this.owner = owner;
    }

    @Override
    public void render(final DeviceRenderer renderer) {
        if (this.firstPass) {
            this.owner.container.setScreenPosition(this.owner.container.getScreenX(), this.owner.container.getScreenY());
            final Rectangle2 scissorRect = this.owner.container.getScissor(null);
            scissorRect.setSize(((PlacedWidget) this.owner.content).getSize());
            scissorRect.setLocation(scissorRect.getX(), (int)(scissorRect.getY() + this.owner.offsetY));
            Translator.getInstance().getScissorStack().push(scissorRect);
            ScissorManager.getInstance().push(scissorRect);
            final Rectangle2 current = ScissorManager.getInstance().peek();
            GlStateCache.getInstance().setScissorEnable(true);
            // Width and height are each passed one larger than the rectangle, here and in the
            // restore branch.
            GlStateCache.getInstance().setScissor(current.getX(), current.getY(), current.getWidth() + 1, current.getHeight() + 1);
        }
        else {
            this.owner.container.setScreenPosition(-1, -1);
            ScissorManager.getInstance().pop();
            final Rectangle2 current = ScissorManager.getInstance().peek();
            // With the stack empty after the pop, scissor testing is switched off.
            if (current != null) {
                GlStateCache.getInstance().setScissorEnable(true);
                GlStateCache.getInstance().setScissor(current.getX(), current.getY(), current.getWidth() + 1, current.getHeight() + 1);
            } else {
                GlStateCache.getInstance().setScissorEnable(false);
            }
        }
        // Toggling here makes the next call take the other branch.
        this.firstPass = !this.firstPass;
    }
}
