package unnamed;

/**
 * The border placement (Placement2) under another name.
 */
public class PopupPlacementElement extends Placement2 {
    public static PopupPlacementElement checkOut() {
        final PopupPlacementElement element = new PopupPlacementElement();
        element.onCheckOut();
        return element;
    }
}
