package unnamed;

/**
 * An interface event that carries one value, e.g. a timer's elapsed time in milliseconds (a Long).
 */
public class ValueEvent extends ActionEvent {
    private Object value;

    public Object getValue() {
        return this.value;
    }

    public void setValue(final Object value) {
        this.value = value;
    }

    @Override
    public void reset() {
        super.reset();
        // Cleared on reset so that a reused event does not carry over its last value.
        this.value = null;
    }
}
