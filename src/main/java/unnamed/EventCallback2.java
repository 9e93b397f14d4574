/*
 * Single-method callback that receives one AnimObject each time it is invoked.
 */
package unnamed;

public interface EventCallback2 {
    void onEvent(final AnimObject event);
}
