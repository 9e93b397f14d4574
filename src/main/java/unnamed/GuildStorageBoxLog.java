package unnamed;

import org.apache.log4j.Logger;

/**
 * Journal of the guild storage box (its content, history and money messages).
 */
final class GuildStorageBoxLog {
    /**
     * Never instantiated; the class only holds the logger shared by the guild storage box code.
     */
    static final Logger LOGGER = Logger.getLogger(GuildStorageBoxLog.class);

    private GuildStorageBoxLog() {
    }
}
