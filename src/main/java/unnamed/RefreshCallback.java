/*
 * Single-method callback invoked to ask the implementer to refresh itself.
 */
package unnamed;

public interface RefreshCallback {
    void refresh();
}
