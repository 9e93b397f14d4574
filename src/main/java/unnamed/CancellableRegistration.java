/*
 * Command listener that can also be cancelled or unregistered, declared as two separate
 * operations.
 */
package unnamed;

public interface CancellableRegistration extends CommandListener {
    void cancel();

    void unregister();
}
