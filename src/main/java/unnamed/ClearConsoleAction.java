package unnamed;

/**
 * Empties the console's output.
 */
public final class ClearConsoleAction implements Runnable {
    /**
     * One shared instance; the private constructor keeps it the only one.
     */
    private static final ClearConsoleAction INSTANCE = new ClearConsoleAction();

    private ClearConsoleAction() {
    }

    public static ClearConsoleAction getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        ShellController.getInstance().clear();
    }
}
