/*
 * Mutable holder for a click's target and integer button code, adding these two fields to the base
 * slot through plain getters and setters.
 */
package unnamed;

public class ClickEvent extends BaseSlot {
    private EventTarget target;
    private int button;

    public EventTarget getTarget() {
        return this.target;
    }

    public int getButton() {
        return this.button;
    }

    public void setTarget(EventTarget target) {
        this.target = target;
    }

    public void setButton(int button) {
        this.button = button;
    }
}
