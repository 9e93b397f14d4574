package unnamed;

import com.google.inject.AbstractModule;

/**
 * Makes the client's configuration injectable.
 */
public final class ConfigModule extends AbstractModule {
    @Override
    protected void configure() {
        // Binds the one shared Messages instance, so injection never makes another.
        bind(Messages.class).toInstance(Messages.getInstance());
    }
}
