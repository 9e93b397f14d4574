package unnamed;

/**
 * Button that stays selected or not; a change of selection is sent to its listeners as a
 * SELECTION_CHANGED event.
 */
public class ToggleButton extends ButtonWidget implements BooleanOption {
    public static final String TAG = "ToggleButton";
    /**
     * Computed once; setPropertyAttribute compares incoming hashes against it.
     */
    public static final int SELECTED_HASH = "selected".hashCode();

    protected boolean selected;

    @Override
    public String getTag() {
        return TAG;
    }

    public boolean isSelected() {
        return selected;
    }

    /** As an option, a toggle button is on while selected. */
    @Override
    public boolean getBooleanValue() {
        return isSelected();
    }

    public void setSelected(final boolean selected) {
        // An unchanged value returns early, so neither the appearance nor onSelectionChanged is
        // touched again.
        if (this.selected == selected) {
            return;
        }
        this.selected = selected;
        // The appearance state is set before onSelectionChanged, so an override sees the new
        // state.
        getAppearance().setState(selected ? "selected" : Appearance.DEFAULT_STATE);
        onSelectionChanged();
    }

    /**
     * Called after the selection changed.
     */
    protected void onSelectionChanged() {
    }

    /**
     * What a click does: the selection is turned over.
     */
    public void toggle() {
        setSelected(!selected);
    }

    @Override
    public void resetDefaults() {
        super.resetDefaults();
        // Sets the field directly: the appearance state is not changed and onSelectionChanged is
        // not called.
        selected = false;
    }

    @Override
    public void copyTo(final UiElement copy) {
        super.copyTo(copy);
        // Copies the field directly, bypassing setSelected, so the copy's appearance and hook are
        // left alone.
        if (copy instanceof ToggleButton) {
            ((ToggleButton) copy).selected = selected;
        }
    }

    @Override
    public boolean setPropertyAttribute(final int hash, final Object value) {
        if (hash == SELECTED_HASH) {
            // Only Boolean.TRUE or the exact string "true" select. Anything else, including "TRUE"
            // or null, deselects.
            setSelected(Boolean.TRUE.equals(value) || "true".equals(value));
            return true;
        }
        return super.setPropertyAttribute(hash, value);
    }
}
