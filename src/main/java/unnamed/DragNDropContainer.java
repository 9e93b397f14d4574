package unnamed;

/**
 * The drag and drop widget (DropTarget) under another name.
 */
public class DragNDropContainer extends DropTarget {
}
