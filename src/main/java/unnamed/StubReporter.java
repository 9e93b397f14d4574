package unnamed;

import org.apache.log4j.Logger;

/**
 * Logs each call that reaches a stand-in listener, with the place it was called from, so that an
 * event nobody really handles shows in the log.
 */
public final class StubReporter {
    private static final Logger LOGGER = Logger.getLogger(StubReporter.class);

    private StubReporter() {
    }

    public static void reportStubCall() {
        // The depth is checked below, as a JVM may leave frames out of the trace.
        final StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        // trace[0] is getStackTrace, trace[1] this method, trace[2] the stand-in.
        final String caller = trace.length > 2 ? trace[2].toString() : "?";
        // Warn level, so these calls stand out in the log.
        LOGGER.warn("Appel d'un stub : " + caller);
    }
}
