package unnamed;

import java.util.ArrayList;

/**
 * What a console command node runs. The parameters are the typed line, the command word, then each
 * argument (quoted arguments keep their quotes).
 */
public interface NavigationCommand {
    /**
     * params.get(0) is the typed line and get(1) the command word, so arguments start at index 2.
     */
    void execute(ShellController shellController, CommandNode source, ArrayList<String> params);

    /**
     * A blocking command holds the shell: no other line runs until it has returned.
     */
    default boolean isBlocking() {
        return false;
    }

    /**
     * An asynchronous command runs on a thread of its own, leaving the shell free.
     */
    default boolean isAsync() {
        return false;
    }

    /**
     * An internal command is not echoed nor kept in the shell's history.
     */
    default boolean isInternal() {
        return false;
    }

    /**
     * An admin-only command is refused to a shell of access level 0.
     */
    default boolean isAdminOnly() {
        return false;
    }

    /**
     * Such a command is refused while the client is not connected to the game server.
     */
    default boolean requiresAuthentication() {
        return false;
    }
}
