package unnamed;

/**
 * Widget things may be dragged from (when drag is enabled) and dropped on; a drop validator,
 * when set, is asked first whether a drop is accepted.
 */
public class DropTarget extends ContainerWidget {
    /**
     * getTag returns this constant, so every drop target reports the same tag.
     */
    public static final String TAG = "DragNDropContainer";

    protected boolean dragEnabled;
    protected CursorType cursorType;
    protected DropValidator dropValidator;

    @Override
    public String getTag() {
        return TAG;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(final boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    public CursorType getCursorType() {
        return cursorType;
    }

    public void setCursorType(final CursorType cursorType) {
        this.cursorType = cursorType;
    }

    public DropValidator getValidateDrop() {
        return dropValidator;
    }

    public void setValidateDrop(final DropValidator dropValidator) {
        this.dropValidator = dropValidator;
    }

    /**
     * The list cell the target sits in, or null.
     */
    public HandSlotElement getRenderableParent() {
        // Looks up the nearest HandSlotElement above the target; a target outside any cell gets
        // null.
        return getParentOfType(HandSlotElement.class);
    }

    /**
     * Runs after the container's own reset. A reused target starts with drag off, no cursor and no
     * validator, so it accepts drops until a validator is set again.
     */
    @Override
    public void resetDefaults() {
        super.resetDefaults();
        dragEnabled = false;
        cursorType = null;
        dropValidator = null;
    }
}
