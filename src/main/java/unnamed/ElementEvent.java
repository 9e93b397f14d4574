package unnamed;

/**
 * An event about an element of the interface. Taken from its pool it is acquired, and given back
 * it is released.
 */
public abstract class ElementEvent extends ActionEvent {
    public void onAcquire() {
        // Pool hooks: acquiring runs onCheckOut, releasing runs onCheckIn.
        onCheckOut();
    }

    public void onRelease() {
        onCheckIn();
    }
}
