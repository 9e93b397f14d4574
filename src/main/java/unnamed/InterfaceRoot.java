package unnamed;

/**
 * The interface's root: the widget under all others, as big as the game's window. It knows the
 * widget under the mouse cursor and finds the widget shown at a point.
 */
public class InterfaceRoot extends RootContainer {
    /** The frame of the ecosystem equilibrium dialog ("ecosystemEquilibriumDialog"). */
    private static final DialogFrame EQUILIBRIUM_DIALOG = new DialogFrame("ecosystemEquilibriumDialog") {
        @Override
        protected TextListener createDialogListener() {
            return new EquilibriumDialogListener(InterfaceRoot.getInstance());
        }
    };

    public static DialogFrame getEquilibriumDialog() {
        return EQUILIBRIUM_DIALOG;
    }

    private static final InterfaceRoot INSTANCE = new InterfaceRoot();

    private PlacedWidget mouseOver;

    public static InterfaceRoot getInstance() {
        return INSTANCE;
    }

    /**
     * The layers of the interface; the root is readied the first time they are asked for.
     */
    @Override
    public LayeredContainer getLayeredContainer() {
        // The root is readied through onCheckOut only while no layered container exists yet; later
        // calls skip it.
        if (this.layeredContainer == null) {
            onCheckOut();
        }
        return super.getLayeredContainer();
    }

    /**
     * The widget under the mouse cursor, null when none is.
     */
    public PlacedWidget getMouseOver() {
        return this.mouseOver;
    }

    public void setMouseOver(PlacedWidget mouseOver) {
        this.mouseOver = mouseOver;
    }

    /**
     * The deepest visible widget shown at the point (display coordinates), the root itself when
     * no other is; the last added child is on top.
     */
    public PlacedWidget getWidget(int x, int y) {
        PlacedWidget found = find(this, x, y);
        return found == null ? this : found;
    }

    private static PlacedWidget find(UiElement container, int x, int y) {
        // Children are scanned from last to first, so where widgets overlap the one drawn on top
        // is hit.
        for (int i = container.getChildCount() - 1; i >= 0; --i) {
            UiElement child = container.getChild(i);
            // A child that is not a PlacedWidget is skipped, and its own children are never
            // searched.
            if (child instanceof PlacedWidget) {
                PlacedWidget widget = (PlacedWidget)child;
                // An invisible widget hides its whole subtree from the search, even children that
                // are visible themselves.
                if (widget.isVisible() && contains(widget, x, y)) {
                    PlacedWidget deeper = find(widget, x, y);
                    // The first widget that holds the point ends the search: siblings under it are
                    // not tried, even when it has no child there.
                    return deeper != null ? deeper : widget;
                }
            }
        }
        return null;
    }

    private static boolean contains(PlacedWidget widget, int x, int y) {
        int left = widget.getDisplayX();
        int top = widget.getDisplayY();
        // The right and bottom edges are exclusive: a widget 10 wide at x 5 covers x 5 to 14.
        return x >= left && y >= top && x < left + widget.getWidth() && y < top + widget.getHeight();
    }
}
