/*
 * A page module built on a new ArenaSsoHandler whose log override discards every message and all
 * of its parameters.
 */
package unnamed;

import org.apache.log4j.Logger;

public class NullLogger extends AbstractPageModule
{
    private static final Logger logger;
    
    public NullLogger() {
        super(new ArenaSsoHandler());
    }
    
    @Override
    public void log(final String message, final Object... params) {
    }
    
    static {
        logger = Logger.getLogger(NullLogger.class);
    }
}
