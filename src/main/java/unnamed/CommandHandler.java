/*
 * Contract for chat command handlers that run with arguments and copy themselves.
 */
package unnamed;

public interface CommandHandler {

    void execute(final ChatCommandContext context, final String[] array);

    CommandHandler copy();
}
