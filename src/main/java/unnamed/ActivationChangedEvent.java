package unnamed;

/**
 * A widget switched on or off.
 */
public class ActivationChangedEvent extends ActionEvent {
    private boolean active;

    public ActivationChangedEvent() {
        this.setType(DragType.ACTIVATION_CHANGED);
    }

    public boolean isActive() {
        return this.active;
    }

    public void setActive(final boolean active) {
        this.active = active;
    }

    @Override
    public void reset() {
        super.reset();
        // Back to inactive, so a reused event does not carry the previous widget's state.
        this.active = false;
    }
}
