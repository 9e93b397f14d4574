/*
 * Holder that groups a hand slot element, its container widget and a label. Setters store values
 * as given, and each getter returns null until its setter runs.
 */
package unnamed;

class RenderBinding
{
    private HandSlotElement renderable;
    private ContainerWidget container;
    private BasicLabel label;
    
    public HandSlotElement getRenderable() {
        return this.renderable;
    }
    
    public void setRenderable(final HandSlotElement renderable) {
        this.renderable = renderable;
    }
    
    public ContainerWidget getContainer() {
        return this.container;
    }
    
    public void setContainer(final ContainerWidget container) {
        this.container = container;
    }
    
    public BasicLabel getLabel() {
        return this.label;
    }
    
    public void setLabel(final BasicLabel label) {
        this.label = label;
    }
}
