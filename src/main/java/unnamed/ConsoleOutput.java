package unnamed;

/**
 * Where the admin commands report: the shared console's output.
 */
public final class ConsoleOutput {
    private ConsoleOutput() {
    }

    public static ConsoleLogger getInstance() {
        // Looked up on every call, so reports go to the output the shell holds at that moment.
        return ShellController.getOutput();
    }
}
