package unnamed;

import org.apache.log4j.Logger;

/**
 * The link between the client and the arena game it talks with: its log.
 */
public final class ArenaBridge {
    /**
     * Log4j logger shared by all code on the arena link.
     */
    public static final Logger LOGGER = Logger.getLogger(ArenaBridge.class);

    private ArenaBridge() {
    }
}
