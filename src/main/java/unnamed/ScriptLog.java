package unnamed;

import org.apache.log4j.Logger;

/**
 * The log of the script errors.
 */
public final class ScriptLog {
    /**
     * Public so any class can log script errors through this one logger.
     */
    public static final Logger logger = Logger.getLogger(ScriptLog.class);

    private ScriptLog() {
    }
}
