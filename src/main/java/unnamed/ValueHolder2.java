package unnamed;

/**
 * A simple class used to store values; may be retrieved or altered as needed
 */
public final class ValueHolder2<Type> {
    private Type value;

    public ValueHolder2(final Type value) {
        this.value = value;
    }

    public Type get() {
        return this.value;
    }

    public void set(final Type value) {
        this.value = value;
    }
}
