/*
 * A process-wide singleton that holds the Guice Injector. setInjector must run before getInstance
 * or getProvider. Until it does, both calls fail Preconditions.checkNotNull with a
 * NullPointerException carrying the given message.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.inject.Injector;

import javax.inject.Provider;

/**
 * Helper pour récupérer les instances et les Provider
 * depuis l'Injector partagé.
 */
public class InjectorHolder {
    
    private static final InjectorHolder INSTANCE = new InjectorHolder();
    
    public static InjectorHolder getShared() {
        return INSTANCE;
    }
    
    private Injector injector;
    
    private InjectorHolder() {
        super();
    }
    
    public void setInjector(Injector injector) {
        // Lookups made after a later call use the new injector. Providers already obtained still
        // come from the old one.
        this.injector = injector;
    }
    
    public <T> T getInstance(Class<T> type) {
        Preconditions.checkNotNull(injector, "Injector is not already configured");
        return injector.getInstance(type);
    }
    
    public <T> Provider<T> getProvider(Class<T> type) {
        Preconditions.checkNotNull(injector, "Injector is not already configured");
        return injector.getProvider(type);
    }
}
