package unnamed;

import java.awt.Rectangle;

/**
 * A popup opened from a widget (its handle), like a drawer: it stays open until an event closes
 * it. The first event after opening is the opening click itself and leaves it open.
 */
public class Drawer extends Popup {
    public static final String TAG = "Drawer";

    /** The widget the drawer opens from. */
    protected PlacedWidget widget;
    /** The drawer's own area, in its coordinates, while open. */
    protected Rectangle bounds;
    protected boolean open;
    /**
     * Set on opening so that the opening click itself does not close the drawer.
     */
    protected boolean justOpened;

    @Override
    public String getTag() {
        return TAG;
    }

    public PlacedWidget getWidget() {
        return this.widget;
    }

    public void setWidget(final PlacedWidget widget) {
        this.widget = widget;
    }

    public boolean isOpen() {
        return this.open;
    }

    public void openPopup() {
        show();
        // Taken after show, from the size the popup has at that point.
        this.bounds = new Rectangle(0, 0, getWidth(), getHeight());
        this.open = true;
        this.justOpened = true;
    }

    public void closePopup() {
        hide();
        // The bounds are null whenever the drawer is closed.
        this.bounds = null;
        this.open = false;
        this.justOpened = false;
    }
}
