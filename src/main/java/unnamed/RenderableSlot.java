/*
 * Abstract slot holding a HandSlotElement, null until it is set; subclasses report their type
 * number.
 */
package unnamed;

abstract class RenderableSlot {
    private HandSlotElement renderable;

    public HandSlotElement getRenderable() {
        return renderable;
    }

    public void setRenderable(HandSlotElement renderable) {
        this.renderable = renderable;
    }

    public abstract int getType();
}
