package unnamed;

/**
 * The border placement (BorderPlacement) under another name.
 */
public class PopupPlacementElement extends BorderPlacement {
    public static PopupPlacementElement checkOut() {
        final PopupPlacementElement element = new PopupPlacementElement();
        // The check-out hook runs before the new element is handed out.
        element.onCheckOut();
        return element;
    }
}
