/*
 * Sends messages to the log4j logger "fileLoadingLogger" at debug level, only when debugEnabled is
 * true; with it set to false, logMessage writes nothing.
 */
package unnamed;

import org.apache.log4j.Logger;

public final class FileLoadingLog {
    private static final Logger logger = Logger.getLogger("fileLoadingLogger");
    private static final boolean debugEnabled = false;

    private FileLoadingLog() {}

    public static void logMessage(String message) {
        if (debugEnabled) {
            logger.debug(message);
        }
    }
}
