package unnamed;

/**
 * A list entry was selected or deselected: the widget the change comes from (the list, or a combo
 * box forwarding its list's change), the entry, its value and whether it is now selected.
 */
public class SelectionChangedEvent extends ActionEvent {
    private final Object item;
    private final Object value;
    private final boolean selected;

    /**
     * item and value are kept as given and may be null.
     */
    public SelectionChangedEvent(final Widget source, final Object item, final Object value, final boolean selected) {
        this.item = item;
        this.value = value;
        this.selected = selected;
        // Source and type are set through the base setters, after the fields.
        setSource(source);
        setType(DragType.SELECTION_CHANGED);
    }

    /** The entry whose selection changed. */
    public Object getItem() {
        return this.item;
    }

    /** The entry's value. */
    public Object getValue() {
        return this.value;
    }

    /** True when the entry was selected, false when it was deselected. */
    public boolean getSelected() {
        return this.selected;
    }

    /**
     * Same value as getSelected; both names are served.
     */
    public boolean isSelected() {
        return this.selected;
    }
}
