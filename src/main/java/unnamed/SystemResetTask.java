package unnamed;

/**
 * This task resets the SystemManager when executed.
 */
final class SystemResetTask implements ServerPropertyListener
{
    @Override
    public void onChange() {
        SystemManager.reset();
    }
}
