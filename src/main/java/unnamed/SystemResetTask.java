package unnamed;

/**
 * This task resets the SystemManager when executed.
 */
final class SystemResetTask implements Task5
{
    @Override
    public void onChange() {
        SystemManager.reset();
    }
}
