package unnamed;

/**
 * The calls of the haven world's editor ("wakfu.worldEditor"): the catalog's category and the
 * element chosen in it are published ("havenWorldCatalog.selectedCategory",
 * "havenWorldCatalog.selectedElement": the element then placed in the world), the quotation
 * mode is turned on and off ("havenWorldCatalogQuotationMode"), and the list of conflicts is
 * closed ("havenWorldConflictList").
 */
@ServerExposed
public final class WorldEditorActions {
    public static final String PACKAGE = "wakfu.worldEditor";

    private WorldEditorActions() {
    }

    public static void selectCategory(final ActionEvent event) {
        // The item under the event becomes the published category.
        ScreenActions.publish("havenWorldCatalog.selectedCategory", ScreenActions.item(event));
    }

    public static void selectElementFromCatalog(final ActionEvent event) {
        ScreenActions.publish("havenWorldCatalog.selectedElement", ScreenActions.item(event));
    }

    public static void toggleQuotationsMode(final ActionEvent event) {
        // Each call publishes the opposite of the value read now, so repeated calls flip the mode.
        ScreenActions.publish("havenWorldCatalogQuotationMode", !PropertyBus.getInstance().getBooleanProperty("havenWorldCatalogQuotationMode"));
    }

    public static void unloadConflictContainer(final ActionEvent event) {
        ScreenActions.publish("havenWorldConflictList", null);
    }

    public static final int EDIT_REQUEST = 17987;

    private static Object value(final Object element) {
        // A NamedSlot publishes its value; anything else, null included, goes out as it is.
        return element instanceof NamedSlot ? ((NamedSlot) element).getValue() : element;
    }

    private static void edit(final String what) {
        // LinkedHashMap keeps the keys in the order put: edit, building, element.
        final java.util.Map<String, Object> request = new java.util.LinkedHashMap<>();
        request.put("edit", what);
        // Building and element are read when the request is sent, not when they were chosen.
        request.put("building", PropertyBus.getInstance().getProperty("selectedBuilding"));
        request.put("element", PropertyBus.getInstance().getProperty("havenWorldCatalog.selectedElement"));
        ScreenActions.post(EDIT_REQUEST, request);
    }

    public static void onClick(final ActionEvent event, final Object editor, final Object menu) {
        // A click only selects the building; the edit calls read it back as selectedBuilding.
        ScreenActions.publish("selectedBuilding", ScreenActions.item(event));
    }

    public static void moveBuilding(final ActionEvent event, final Object editor, final Object menu) {
        edit("move");
    }

    public static void evolveBuilding(final ActionEvent event, final Object editor, final Object menu) {
        edit("evolve");
    }

    public static void removeBuilding(final ActionEvent event, final Object editor, final Object menu) {
        edit("remove");
    }

    public static void validate(final ActionEvent event, final Object editor) {
        // The request goes out before the element is cleared, so it still carries the chosen
        // element.
        edit("validate");
        ScreenActions.publish("havenWorldCatalog.selectedElement", null);
    }

    public static void close(final ActionEvent event) {
        GameContext.getInstance().removeFrame(WorldEditorDialog.getInstance());
    }

    /**
     * Escape gives up the element being placed.
     */
    public static void keyPressed(final ActionEvent event, final Object editor) {
        // Only Escape from a keyboard event does anything; other keys and events are ignored.
        if (event instanceof KeyboardEvent && ((KeyboardEvent) event).getKeyCode() == java.awt.event.KeyEvent.VK_ESCAPE) {
            resetDrag(event, editor);
        }
    }

    public static void resetDrag(final ActionEvent event, final Object editor) {
        // Clearing the selected element is how the drag is given up.
        ScreenActions.publish("havenWorldCatalog.selectedElement", null);
    }

    public static void onConflictTextClick(final ActionEvent event, final Object editor) {
        // Clicking the conflict text closes the list, as unloadConflictContainer does.
        ScreenActions.publish("havenWorldConflictList", null);
    }

    public static void removeEntryFromQuotation(final ActionEvent event, final Object entry) {
        ScreenActions.publish("havenWorldCatalog.removedQuotation", value(entry));
    }

    public static void selectSubCategoryFromCatalog(final ActionEvent event, final Object category) {
        ScreenActions.publish("havenWorldCatalog.selectedCategory", value(category));
    }

    public static void onMouseOverElement(final ActionEvent event, final Object element, final Object popup) {
        ScreenActions.publish("havenWorldOverCatalogEntry", value(element));
        Popups.popup(event, popup);
    }

    public static void onMouseOutElement(final ActionEvent event, final Object element, final Object popup) {
        // Clears the hovered entry and closes the popup, undoing onMouseOverElement.
        ScreenActions.publish("havenWorldOverCatalogEntry", null);
        Popups.closePopup(event);
    }

    public static void onMouseOverQuotationElement(final ActionEvent event, final Object element, final Object popup) {
        onMouseOverElement(event, element, popup);
    }

    public static void onMouseOutQuotationElement(final ActionEvent event, final Object element, final Object popup) {
        onMouseOutElement(event, element, popup);
    }

    /** From the quotation's list: the entry is the item under the pointer, without a popup. */
    public static void onMouseOverQuotationElement(final ActionEvent event, final Object editor) {
        onMouseOverElement(event, ScreenActions.item(event), null);
    }

    public static void onMouseOutQuotationElement(final ActionEvent event, final Object editor) {
        // No element is passed; only the event is needed to close the popup.
        onMouseOutElement(event, null, null);
    }

    public static void onMouseMove(final ActionEvent event, final Object editor, final Object container) {
        // Other events leave the last pointer published; coordinates go out as {x, y}.
        if (event instanceof DragEvent) {
            ScreenActions.publish("worldEditor.pointer", new int[] {((DragEvent) event).getX(), ((DragEvent) event).getY()});
        }
    }

    public static void onMouseOut(final ActionEvent event, final Object editor) {
        // A null pointer marks the cursor as off the editor.
        ScreenActions.publish("worldEditor.pointer", null);
    }

    public static void onMousePress(final ActionEvent event, final Object editor) {
        MapActions.onMousePress(event);
    }

    public static void onMapDrag(final ActionEvent event, final Object editor) {
        MapActions.onMapDrag(event);
    }

    public static void onMouseWheel(final ActionEvent event, final Object editor) {
        MapActions.radarZoom(event);
    }
}
