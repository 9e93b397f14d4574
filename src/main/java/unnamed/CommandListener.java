package unnamed;

/**
 * Receives a command carrying a BoundedValue.
 */
public interface CommandListener
{
    void handleCommand(BoundedValue value);
}
