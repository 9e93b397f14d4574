package unnamed;

/**
 * What the preview of a PopupController shows. No file shows this type; UpdateTextTask hands
 * the controller's content to the preview as one.
 */
public interface PreviewContent {
}
