package unnamed;

/**
 * Pointer input given to the element tree: where it happened (screen coordinates, y upward),
 * which button and whether it was pressed or released. It is an element of the tree's data,
 * not a widget.
 */
public class PointerEvent extends UiElement {
    protected int x;
    protected int y;
    protected int button;
    protected boolean pressed;
    /**
     * In the code shown, the consumed flag is never cleared once consume sets it.
     */
    protected boolean consumed;
    protected PlacedWidget target;

    public PointerEvent() {
    }

    public PointerEvent(final int x, final int y, final int button, final boolean pressed) {
        this.x = x;
        this.y = y;
        this.button = button;
        this.pressed = pressed;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getButton() {
        return button;
    }

    public boolean isPressed() {
        return pressed;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public void consume() {
        // Once consumed, the event stays consumed for the rest of its handling.
        consumed = true;
    }

    /**
     * The widget that took the event: the deepest blocking one under the pointer.
     */
    public PlacedWidget getTarget() {
        return target;
    }

    public void setTarget(final PlacedWidget target) {
        this.target = target;
    }
}
