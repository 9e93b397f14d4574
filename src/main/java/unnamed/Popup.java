package unnamed;

/**
 * Popup of a widget (a tooltip or a menu): hidden until its widget's popup display task asks
 * for it, then placed against the widget: its hot spot (the point of the popup given by
 * hotSpotPosition) goes on the point of the widget given by align, moved by the offsets.
 */
public class Popup extends ContainerWidget {
    public static final String TAG = "Popup";

    protected CompassAnchor align = CompassAnchor.NORTH;
    protected CompassAnchor hotSpotPosition = CompassAnchor.SOUTH;
    protected boolean hideOnClick = true;
    protected int xOffset;
    protected int yOffset;
    protected boolean shown;
    /** A drawer's part that opens (its handle being the other part), null for a plain popup. */
    protected ContainerWidget drawerPart;

    @Override
    public String getTag() {
        return TAG;
    }

    public CompassAnchor getAlign() {
        return align;
    }

    public void setAlign(final CompassAnchor align) {
        this.align = align;
    }

    public CompassAnchor getHotSpotPosition() {
        return hotSpotPosition;
    }

    public void setHotSpotPosition(final CompassAnchor hotSpotPosition) {
        this.hotSpotPosition = hotSpotPosition;
    }

    public boolean isHideOnClick() {
        return hideOnClick;
    }

    public void setHideOnClick(final boolean hideOnClick) {
        this.hideOnClick = hideOnClick;
    }

    public int getXOffset() {
        return xOffset;
    }

    public void setXOffset(final int xOffset) {
        this.xOffset = xOffset;
    }

    public int getYOffset() {
        return yOffset;
    }

    public void setYOffset(final int yOffset) {
        this.yOffset = yOffset;
    }

    public boolean isShown() {
        return shown;
    }

    /**
     * Shows the popup against the widget it belongs to (its parent widget).
     */
    public void show() {
        // A popup with no parent widget opens where it already stands.
        final PlacedWidget owner = getContainer();
        if (owner == null) {
            showAt(getX(), getY());
            return;
        }
        // The hot spot is measured on the popup's own size, so the size is set first.
        setSizeToPrefSize();
        final int anchorX = owner.getScreenX() + align.leftOffset(owner.getWidth());
        final int anchorY = owner.getScreenY() + align.topOffset(owner.getHeight());
        // For example, if the widget is at x 100 with an align offset of 25, the hot spot offset
        // is 40 and xOffset is 5, the popup's x is 90.
        showAt(anchorX - hotSpotPosition.leftOffset(getWidth()) + xOffset, anchorY - hotSpotPosition.topOffset(getHeight()) + yOffset);
    }

    public void showAt(final int x, final int y) {
        setPosition(x, y);
        setVisible(true);
        shown = true;
        // Validation comes after the popup is placed and shown.
        validate();
    }

    public void hide() {
        setVisible(false);
        shown = false;
    }

    /**
     * A panel named "popupContainer" (the theme element name the builders give a drawer's content,
     * its handle being the "staticContainer") makes this popup a drawer: the part stays closed,
     * out of the drawer's size, until switchDrawer opens it.
     */
    @Override
    public void addChild(final UiElement child) {
        super.addChild(child);
        // The drawer's part starts hidden, so the drawer first shows only its handle.
        if (child instanceof ContainerWidget && "popupContainer".equals(((ContainerWidget) child).getThemeElementName())) {
            drawerPart = (ContainerWidget) child;
            drawerPart.setVisible(false);
        }
    }

    public boolean isDrawerOpen() {
        return drawerPart != null && drawerPart.isVisible();
    }

    /**
     * Opens the drawer's part at its preferred size, its hot spot on the drawer's align point, in
     * the screen's top layer (above the windows, taking the pointer outside the drawer's window);
     * closes it back into the drawer when open.
     */
    public void switchDrawer() {
        if (drawerPart == null) {
            return;
        }
        // Putting the part back through addChild hides it again, which closes the drawer.
        if (isDrawerOpen()) {
            addChild(drawerPart);
            return;
        }
        // The top layer is found on the nearest LayeredContainer up the parent chain.
        PlacedWidget screen = this;
        while (screen != null && !(screen instanceof LayeredContainer)) {
            screen = screen.getContainer();
        }
        // With no layered screen above it, the drawer stays closed.
        if (screen == null) {
            return;
        }
        final ContainerWidget layer = ((LayeredContainer) screen).getContainerFromLayer(Translator.LAYER_TOP_Z);
        // The part is not laid out yet, so its preferred size is used to place the hot spot.
        final ExtendedDimension size = drawerPart.getPreferredSize();
        final Positioner place = Positioner.checkOut();
        place.setAlign(CompassAnchor.SOUTH_WEST);
        // The offsets are taken from the layer's corner, so the drawer's screen position becomes a
        // place inside the layer.
        place.setXOffset(getDisplayX() - layer.getDisplayX() + align.leftOffset(getWidth()) - hotSpotPosition.leftOffset(size.width) + xOffset);
        place.setYOffset(getDisplayY() - layer.getDisplayY() + align.topOffset(getHeight()) - hotSpotPosition.topOffset(size.height) + yOffset);
        drawerPart.setLayoutData(place);
        // Adding the part to the layer takes it out of the drawer, so it no longer counts in the
        // drawer's size.
        layer.addChild(drawerPart);
        drawerPart.setVisible(true);
    }

    /**
     * An open drawer's part, out in the top layer, goes with the drawer.
     */
    @Override
    public void dispose() {
        // Bringing an open part back first means it is disposed of with the popup and not left in
        // the top layer.
        if (isDrawerOpen()) {
            addChild(drawerPart);
        }
        super.dispose();
    }

    @Override
    public void onAttributesInitialized() {
        super.onAttributesInitialized();
        // Once its attributes are set, a popup stays hidden until it is shown.
        setVisible(false);
    }

    @Override
    public void resetDefaults() {
        super.resetDefaults();
        // drawerPart is not reset here.
        align = CompassAnchor.NORTH;
        hotSpotPosition = CompassAnchor.SOUTH;
        hideOnClick = true;
        xOffset = 0;
        yOffset = 0;
        shown = false;
    }

    @Override
    public void copyTo(final UiElement copy) {
        super.copyTo(copy);
        // shown and drawerPart are not copied; the copy starts with its own.
        if (copy instanceof Popup) {
            final Popup p = (Popup) copy;
            p.align = align;
            p.hotSpotPosition = hotSpotPosition;
            p.hideOnClick = hideOnClick;
            p.xOffset = xOffset;
            p.yOffset = yOffset;
        }
    }
}
