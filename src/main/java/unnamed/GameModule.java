/*
 * Guice module that binds Lifecycle to a singleton LifecycleManager. It provides a singleton
 * immutable GameService list holding only the injected GameServer.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.inject.AbstractModule;
import com.google.inject.Module;
import com.google.inject.Provides;
import com.google.inject.Scopes;
import com.google.inject.Singleton;

import java.util.List;

public final class GameModule extends AbstractModule
{

	/**
	 * Returns a new NettyPipelineModule on each call.
	 */
	@MethodMarker
	public Module provideAgentModule() {
		return new NettyPipelineModule();
	}

	@Override
	protected void configure() {
		bind( Lifecycle.class ).to( LifecycleManager.class ).in( Scopes.SINGLETON );
	}

	@Provides
	@Singleton
	List<GameService> provideAgentList( GameServer s ) {
		return ImmutableList.of( s );
	}

}
