package unnamed;

/**
 * Combo box: a button showing the selected entry and a popup list of the entries, opened and
 * closed by clicks on the button.
 */
public class ListBox extends ColumnLayout {
    /**
     * getTag reports this tag for every box, whatever the class name.
     */
    public static final String TAG = "ComboBox";

    /**
     * What the box does with the user's input: whether choosing an entry of the list selects it,
     * and whether a click on the box opens and closes the list.
     */
    public static class Behavior {
        private boolean listSelectionEnabled = true;
        private boolean clickToggleEnabled = true;

        public boolean isListSelectionEnabled() {
            return listSelectionEnabled;
        }

        public void setListSelectionEnabled(final boolean listSelectionEnabled) {
            this.listSelectionEnabled = listSelectionEnabled;
        }

        public boolean isClickToggleEnabled() {
            return clickToggleEnabled;
        }

        public void setClickToggleEnabled(final boolean clickToggleEnabled) {
            this.clickToggleEnabled = clickToggleEnabled;
        }
    }

    final Behavior behavior = new Behavior();
    Popup popup;
    /**
     * Set only once togglePopup has placed the popup. togglePopup reads it to choose between
     * opening and closing.
     */
    boolean popupOpen;
    boolean skipNextEvent;
    ContainerWidget comboArea;
    ScrollArea scrollContainer;
    /** The entries' list (the GridList the builders add), held by the popup. */
    GridList list;
    /** Closes the open list on a press outside it and the box (the screen tells it every press). */
    final PopupBoundsHandler boundsHandler = new PopupBoundsHandler(this);
    Object selectedValue;
    protected CompassAnchor align = CompassAnchor.SOUTH;
    protected CompassAnchor hotSpotPosition = CompassAnchor.NORTH;

    @Override
    public String getTag() {
        return TAG;
    }

    public void setAlign(final CompassAnchor align) {
        this.align = align;
    }

    public void setHotSpotPosition(final CompassAnchor hotSpotPosition) {
        this.hotSpotPosition = hotSpotPosition;
    }

    public Popup getPopup() {
        return popup;
    }

    public boolean isPopupOpen() {
        return popupOpen;
    }

    /**
     * Opens the entries' popup under the box, or closes it when open.
     */
    public void togglePopup() {
        if (popupOpen) {
            closePopup();
            return;
        }
        final LayeredContainer screen = getParentOfType(LayeredContainer.class);
        // Without a list or a screen ancestor nothing opens and popupOpen stays false, so the next
        // toggle tries again.
        if (list == null || screen == null) {
            return;
        }
        // The popup is built once, on the first open, with the list inside. Later opens reuse it
        // and only place it again.
        if (popup == null) {
            popup = new Popup();
            popup.onCheckOut();
            popup.setElementMap(elementMap);
            addChild(popup);
            popup.onAttributesInitialized();
            popup.addChild(list);
            popup.onChildrenAdded();
        }
        popup.setAlign(align);
        popup.setHotSpotPosition(hotSpotPosition);
        // the list, as wide as the box and a cell high per entry, opens against the box in the
        // screen's top layer (above the windows, taking the pointer there), as a drawer does
        list.setPrefSize(new ExtendedDimension(getWidth(), list.getContent().size() * list.getCellSize().height));
        // Example for the size set above: 5 entries in 18-high cells make the list 90 high, and no
        // entries make it 0 high.
        final ContainerWidget layer = screen.getContainerFromLayer(Translator.LAYER_TOP_Z);
        final ExtendedDimension size = popup.getPreferredSize();
        final Positioner place = Positioner.checkOut();
        place.setAlign(CompassAnchor.SOUTH_WEST);
        // Example: a box at display x 300 over a layer at x 100 starts 200 in. The box's anchor
        // and the popup's hot spot then shift it.
        place.setXOffset(getDisplayX() - layer.getDisplayX() + align.leftOffset(getWidth()) - hotSpotPosition.leftOffset(size.width));
        place.setYOffset(getDisplayY() - layer.getDisplayY() + align.topOffset(getHeight()) - hotSpotPosition.topOffset(size.height));
        popup.setLayoutData(place);
        // closePopup hands the popup back to the box with addChild.
        layer.addChild(popup);
        popup.setVisible(true);
        // This listener is added on every open. closePopup removes it, but only while the box
        // still finds the screen.
        screen.addEventListener(DragType.MOUSE_PRESSED, boundsHandler, false);
        // Set last, so the early returns above leave the box closed.
        popupOpen = true;
    }

    /**
     * Hides the popup, back in the box (it goes with the box).
     */
    public void closePopup() {
        // With no popup built, only the listener removal and the flag reset run.
        if (popup != null) {
            popup.hide();
            addChild(popup);
        }
        final LayeredContainer screen = getParentOfType(LayeredContainer.class);
        if (screen != null) {
            screen.removeEventListener(DragType.MOUSE_PRESSED, boundsHandler, false);
        }
        popupOpen = false;
    }

    /**
     * The builders' GridList is the entries' list, which the popup holds: its selection becomes
     * the box's; their HandSlotElement shows the selected entry in the box.
     */
    @Override
    public void addChild(final UiElement child) {
        // A GridList never becomes the box's own child. Only the first HandSlotElement becomes
        // comboArea; later ones stay plain children.
        if (!(child instanceof GridList)) {
            super.addChild(child);
            if (child instanceof HandSlotElement && comboArea == null) {
                // the box takes the clicks on what it shows
                comboArea = (HandSlotElement) child;
                comboArea.setNonBlocking(true);
            }
            return;
        }
        // Every GridList added replaces list, and each one gets its own selection listener.
        list = (GridList) child;
        // Order: the value is stored and shown, the popup closed, then the box's listeners see the
        // change. Their dispatch result is this listener's result.
        list.addEventListener(DragType.LIST_SELECTION_CHANGED, event -> {
            setSelectedValue(((SelectionEvent) event).getValue());
            closePopup();
            return dispatchEvent(new SelectionEvent(this, selectedValue));
        }, false);
    }

    /**
     * The entries go to the list; the box's cell shows the selected one through its renderers
     * (its ListItemRenderer children).
     */
    @Override
    protected void rebuildCells() {
        if (list != null) {
            list.setContent(content);
        }
        // comboArea is only ever set to a HandSlotElement, so this also skips it while it is null.
        if (comboArea instanceof HandSlotElement) {
            // Gathered anew on every rebuild, so renderers added after the first rebuild are
            // picked up.
            final java.util.ArrayList<ListItemRenderer> renderers = new java.util.ArrayList<ListItemRenderer>();
            for (final UiElement child : comboArea.getChildren()) {
                if (child instanceof ListItemRenderer) {
                    renderers.add((ListItemRenderer) child);
                }
            }
            ((HandSlotElement) comboArea).setRenderers(renderers);
            ((HandSlotElement) comboArea).setItemValue(selectedValue);
        }
    }

    @Override
    public Object getSelectedValue() {
        return selectedValue;
    }

    @Override
    public void setSelectedValue(final Object value) {
        // Every set also resets the list's content through rebuildCells.
        selectedValue = value;
        rebuildCells();
    }

    /**
     * Once its children are added, the box shows its content and selected entry.
     */
    @Override
    public void onChildrenAdded() {
        super.onChildrenAdded();
        rebuildCells();
        // Each call adds another click handler; nothing stops a second one.
        addEventListener(DragType.MOUSE_CLICKED, new PopupRefreshHandler(this), false);
    }

    /**
     * An open popup, out in the top layer, goes with the box.
     */
    @Override
    public void dispose() {
        // Closing first also takes the press listener off the screen.
        if (popupOpen) {
            closePopup();
        }
        super.dispose();
    }

    /**
     * Selecting an entry closes the popup.
     */
    @Override
    public void updateSelection(final HandSlotElement cell) {
        super.updateSelection(cell);
        closePopup();
    }

    /**
     * Sends a selection change to the box's own listeners: the change of the popup's list,
     * re-sent with the box as its source.
     */
    public void fireSelectionChanged(final SelectionChangedEvent event) {
        dispatchEvent(event);
    }

    /**
     * The box shows at least one entry: it is never lower than a line of text.
     */
    @Override
    public ExtendedDimension getMinSize() {
        final ExtendedDimension min = super.getMinSize();
        // Example: a line height of 16 and insets of 3 above and below make the box at least 22
        // high.
        min.height = Math.max(min.height, BasicLabel.LINE_HEIGHT + getInsetsHeight());
        return min;
    }

    @Override
    public void resetDefaults() {
        super.resetDefaults();
        popup = null;
        popupOpen = false;
        skipNextEvent = false;
        comboArea = null;
        scrollContainer = null;
        list = null;
        selectedValue = null;
        align = CompassAnchor.SOUTH;
        hotSpotPosition = CompassAnchor.NORTH;
    }
}
