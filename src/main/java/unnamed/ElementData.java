/*
 * Mutable holder of an event target, an Item9 and a byte mode on top of BaseSlot; fields start
 * null or zero and setters store values as given.
 */
package unnamed;

public class ElementData extends BaseSlot {
    private EventTarget target;
    private Item9 item;
    private byte mode;

    public ElementData() {
    }

    public EventTarget getTarget() {
        return this.target;
    }

    public void setTarget(EventTarget target) {
        this.target = target;
    }

    public Item9 getItem() {
        return this.item;
    }

    public void setItem(Item9 item) {
        this.item = item;
    }

    public byte getMode() {
        return this.mode;
    }

    public void setMode(byte mode) {
        this.mode = mode;
    }
}
