/*
 * Holds one shared Settings value reachable through the static instance; it is null until setValue
 * is called.
 */
package unnamed;

public class ServiceHolder {
    public static final ServiceHolder instance = new ServiceHolder();
    private Settings value;

    protected ServiceHolder() {
    }

    public Settings getValue() {
        return this.value;
    }

    public void setValue(Settings value) {
        this.value = value;
    }
}
