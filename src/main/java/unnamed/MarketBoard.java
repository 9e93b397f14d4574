package unnamed;

import org.apache.log4j.Logger;

/**
 * A market board of the world, an interactive element that its factory (MarketBoardFactory) takes
 * from a pool.
 */
public class MarketBoard extends InteractiveElementBase {
    /**
     * One logger for all boards, named after the class.
     */
    static final Logger logger = Logger.getLogger(MarketBoard.class);
}
