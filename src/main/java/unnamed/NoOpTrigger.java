/*
 * A singleton module with id 0 whose turn, enter and leave callbacks do nothing; the private
 * constructor makes INSTANCE the only instance.
 */
package unnamed;

import org.apache.log4j.Logger;

public class NoOpTrigger extends BaseModule {

    protected static final Logger log;
    public static final NoOpTrigger INSTANCE;
    static {
        log = Logger.getLogger(NoOpTrigger.class);
        // log is assigned first in the static block, so it is ready before the instance is built.
        INSTANCE = new NoOpTrigger();
    }

    private NoOpTrigger() {
        super(new SessionDataHandler());
    }

    @Override
    public long getId() {
        return 0L;
    }

    @Override
    public void setTurn(long turn) {
    }

    @Override
    public void onEnter(Session frameHandler, boolean firstTime) {

    }

    @Override
    public void onLeave(Session frameHandler, boolean finalRemoval) {

    }
}
