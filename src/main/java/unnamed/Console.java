package unnamed;

/**
 * Static access to the shared console's output.
 */
public final class Console {
    /**
     * Volatile, so a status set on one thread is seen by getStatus on others.
     */
    private static volatile String status = "";

    private Console() {
    }

    public static ConsoleLogger getLogger() {
        return ShellController.getInstance();
    }

    public static void log(String msg) {
        getLogger().log(msg);
    }

    public static void trace(String msg) {
        getLogger().trace(msg);
    }

    public static void err(String msg) {
        getLogger().err(msg);
    }

    /**
     * Sets the status the console shows for a user (the user's id, then the status text); an
     * empty status clears it.
     */
    public static void setStatus(Object userId, String text) {
        // Null or empty text clears it; user 7 with "away" gives "7 : away".
        status = text == null || text.isEmpty() ? "" : userId + " : " + text;
        // With no status, the prompt goes back to the current command set's path.
        getLogger().setPrompt(status.isEmpty() ? ShellController.getInstance().getCurrentCommandSet().getPath() : status);
    }

    public static String getStatus() {
        return status;
    }
}
