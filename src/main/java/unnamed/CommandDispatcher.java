package unnamed;

/**
 * Runs a command sent by a web page as a line of the client's console: the command, then each
 * argument (an argument with spaces between quotes).
 */
public final class CommandDispatcher {
    private CommandDispatcher() {
    }

    /**
     * @return false when no console command ran
     */
    public static boolean execute(String command, Object[] params) {
        StringBuilder line = new StringBuilder(command);
        if (params != null) {
            for (Object param : params) {
                // A null argument becomes the word "null".
                String value = String.valueOf(param);
                line.append(' ');
                // Only spaces cause quoting; a value holding a quote or a tab goes in unchanged.
                if (value.indexOf(' ') >= 0) {
                    line.append('"').append(value).append('"');
                } else {
                    line.append(value);
                }
            }
        }
        return ShellController.getInstance().execute(line.toString(), false);
    }
}
