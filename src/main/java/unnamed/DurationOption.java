package unnamed;

/**
 * A duration a shop offer may stay up, as its list shows it: selected or not.
 */
public class DurationOption {
    private final DurationType duration;
    /**
     * Only the selection changes; the duration is fixed when the option is made.
     */
    private boolean selected;

    public DurationOption(final DurationType duration, final boolean selected) {
        this.duration = duration;
        this.selected = selected;
    }

    public DurationType getDuration() {
        return this.duration;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(final boolean selected) {
        this.selected = selected;
    }
}
