package unnamed;

import com.google.inject.AbstractModule;

/**
 * Handlers of the launcher link's pipeline: each channel gets its own.
 */
public final class ServerModule extends AbstractModule {
    @Override
    protected void configure() {
        // Bound with no scope, so Guice makes a new handler each time one is asked for: one per
        // channel.
        bind(JsonFrameHandler.class);
        bind(SessionHandler.class);
    }
}
