/*
 * Guice module binding SingletonService and MemoryBudgetListener to concrete classes in singleton
 * scope, so each injector shares one instance of each; provideModule supplies a ConfigModule.
 */
package unnamed;

import com.google.inject.AbstractModule;
import com.google.inject.Module;
import com.google.inject.Scopes;

public final class BindingModule extends AbstractModule {
	@MethodMarker
	public Module provideModule() {
		return new ConfigModule();
	}

	@Override
	protected void configure() {
		bind(SingletonService.class).to(SingletonServiceImpl.class).in(Scopes.SINGLETON);
		bind(MemoryBudgetListener.class).to(GpuMemoryBudgetListener.class).in(Scopes.SINGLETON);
	}

}
