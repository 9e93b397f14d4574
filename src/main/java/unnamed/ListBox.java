package unnamed;

/**
 * Combo box: a button showing the selected entry and a popup list of the entries, opened and
 * closed by clicks on the button.
 */
public class ListBox extends ColumnLayout {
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
    boolean popupOpen;
    boolean skipNextEvent;
    Panel2 comboArea;
    ScrollArea scrollContainer;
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
        if (popup == null) {
            popup = new Popup();
            popup.onCheckOut();
            popup.setElementMap(elementMap);
            addChild(popup);
            popup.onAttributesInitialized();
            popup.onChildrenAdded();
        }
        popup.setAlign(align);
        popup.setHotSpotPosition(hotSpotPosition);
        popup.show();
        popupOpen = true;
    }

    public void closePopup() {
        if (popup != null) {
            popup.hide();
        }
        popupOpen = false;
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
        min.height = Math.max(min.height, Label3.LINE_HEIGHT + getInsetsHeight());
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
        align = CompassAnchor.SOUTH;
        hotSpotPosition = CompassAnchor.NORTH;
    }
}
