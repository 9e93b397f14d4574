package unnamed;

import org.apache.log4j.Logger;

/**
 * The logger the actor requests (Command subclasses) share.
 */
final class CommandLog {
    /**
     * Package-private, so only classes of this package log through it.
     */
    static final Logger logger = Logger.getLogger(CommandLog.class);

    private CommandLog() {
    }
}
