package unnamed;

/**
 * Told each time the server properties change.
 */
public interface ServerPropertyListener {
    /**
     * No argument is passed; the listener has to read the properties again itself.
     */
    void onChange();
}
