package unnamed;

/**
 * A mouse event: where it happened (in its widget and on the screen), the button, the number of
 * clicks, the wheel's turn and the modifier keys held.
 */
public class DragEvent extends ModifierKeyEvent {
    protected int x;
    protected int y;
    protected int screenX;
    protected int screenY;
    protected int button;
    protected int clickCount;
    protected int rotation;
    protected boolean doubleClick;

    /**
     * A new event holding the same values.
     */
    public static DragEvent copyOf(DragEvent event) {
        DragEvent copy = new DragEvent();
        copy.copy(event);
        return copy;
    }

    protected void copy(DragEvent event) {
        // The inherited type, widget, target and modifiers are copied too, so the copy needs
        // nothing from the original.
        this.type = event.type;
        this.widget = event.widget;
        this.target = event.target;
        this.modifiers = event.modifiers;
        this.x = event.x;
        this.y = event.y;
        this.screenX = event.screenX;
        this.screenY = event.screenY;
        this.button = event.button;
        this.clickCount = event.clickCount;
        this.rotation = event.rotation;
        this.doubleClick = event.doubleClick;
    }

    public int getX() {
        return this.x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return this.y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getScreenX() {
        return this.screenX;
    }

    public void setScreenX(int screenX) {
        this.screenX = screenX;
    }

    public int getScreenY() {
        return this.screenY;
    }

    public void setScreenY(int screenY) {
        this.screenY = screenY;
    }

    /**
     * Where the event happened in the widget.
     */
    public int getLocalX(PlacedWidget widget) {
        // Uses the screen position, not x and y: screenX 300 with the widget displayed at 250
        // gives 50.
        return this.screenX - widget.getDisplayX();
    }

    public int getLocalY(PlacedWidget widget) {
        return this.screenY - widget.getDisplayY();
    }

    /**
     * This and the next five methods are other names for getLocalX and getLocalY.
     */
    public int getX(PlacedWidget widget) {
        return getLocalX(widget);
    }

    public int getY(PlacedWidget widget) {
        return getLocalY(widget);
    }

    public int localX(PlacedWidget widget) {
        return getLocalX(widget);
    }

    public int localY(PlacedWidget widget) {
        return getLocalY(widget);
    }

    public int getXRelativeTo(PlacedWidget widget) {
        return getLocalX(widget);
    }

    public int getYRelativeTo(PlacedWidget widget) {
        return getLocalY(widget);
    }

    public int getButton() {
        return this.button;
    }

    public void setButton(int button) {
        this.button = button;
    }

    public int getClickCount() {
        return this.clickCount;
    }

    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    public boolean isDoubleClick() {
        return this.doubleClick;
    }

    public void setDoubleClick(boolean doubleClick) {
        this.doubleClick = doubleClick;
    }

    /**
     * How far the wheel turned: negative away from the user.
     */
    public int getRotation() {
        return this.rotation;
    }

    /**
     * Another name for getRotation.
     */
    public int getDelta() {
        return getRotation();
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    /**
     * The drag-and-drop container the event happens on.
     */
    public void setDropTarget(DropTarget target) {
        // The target becomes the event's widget, replacing whatever widget was set before.
        this.widget = target;
    }

    public void setEventElement(DropTarget target) {
        setDropTarget(target);
    }

    /**
     * The drag-and-drop operation the event stands for.
     */
    public DragType getDragOperation() {
        // Same as getType, so a subclass that overrides getType changes this too.
        return getType();
    }

    @Override
    public void reset() {
        super.reset();
        // The type and every mouse field go back to null, 0 or false so that a reused event starts
        // empty.
        this.type = null;
        this.x = 0;
        this.y = 0;
        this.screenX = 0;
        this.screenY = 0;
        this.button = 0;
        this.clickCount = 0;
        this.rotation = 0;
        this.doubleClick = false;
    }
}
