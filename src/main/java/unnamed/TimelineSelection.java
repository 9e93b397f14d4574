package unnamed;

/**
 * The fighter selected on the time point bar (PopupHost); null when none is.
 */
public class TimelineSelection {
    /**
     * It is null until set, and setting null clears the selection.
     */
    private Action selectedValue;

    public Action getSelectedValue() {
        return this.selectedValue;
    }

    public void setSelectedValue(final Action selectedValue) {
        this.selectedValue = selectedValue;
    }
}
