package unnamed;

/**
 * Receives a command carrying a BoundedValue. It is also the value's change listener: each
 * change of a value it listens to comes in as a command.
 */
public interface CommandListener extends BoundedValue.Listener
{
    void handleCommand(BoundedValue value);

    @Override
    default void onChanged(BoundedValue value) {
        handleCommand(value);
    }
}
