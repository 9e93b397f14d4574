package unnamed;

/**
 * Registers itself where it listens, and unregisters.
 */
public interface Registrable {
    void register();

    void unregister();
}
