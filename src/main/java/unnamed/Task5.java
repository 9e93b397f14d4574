package unnamed;

/**
 * Told each time the server properties change.
 */
public interface Task5 {
    void onChange();
}
