package unnamed;

import org.apache.log4j.Logger;

/**
 * Logger shared by the small classes that keep none of their own.
 */
public final class SharedLog {
    public static final Logger logger = Logger.getLogger(SharedLog.class);

    /**
     * Private: no instance can be made; only the static logger is used.
     */
    private SharedLog() {
    }
}
