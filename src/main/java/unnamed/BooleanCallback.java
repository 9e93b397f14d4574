/*
 * Declares a callback that is handed one boolean through onToggle.
 */
package unnamed;

public interface BooleanCallback {
    void onToggle(final boolean p0);
}
