package unnamed;

/**
 * Connects the client to the server through a proxy, one address at a time
 * ({@link ConnectionScreen#connectThroughProxies} tries the proxies in turn). Before the first
 * connect it is given the factory of the connection's network entities, the decoder of the
 * server's frames and the handler of the connection's events.
 */
public interface ProxyConnector {

	/**
	 * Connects to the proxy at host:port; false when it can't be reached.
	 */
	boolean connect(String host, int port);

	/*
	 * Implementations name three members in two ways (setListener and setEntityPool,
	 * setChannelHandler and setDecoder, getProxyInfo/setProxyInfo and getEventsHandler/
	 * setEventsHandler); each hands on to the other, so the one an implementation overrides
	 * answers for both.
	 */

	default void setListener(final PooledInstanceFactory<VicinityDebugHandler> listener) {
		// One of each pair must be overridden, because each default only calls its partner.
		setEntityPool(listener);
	}

	default void setEntityPool(final PooledInstanceFactory<VicinityDebugHandler> entityPool) {
		setListener(entityPool);
	}

	default void setChannelHandler(final BaseDecoder channelHandler) {
		setDecoder(channelHandler);
	}

	default void setDecoder(final BaseDecoder decoder) {
		setChannelHandler(decoder);
	}

	/**
	 * The handler told when the proxy connection opens and closes.
	 */
	default EventsHandler getProxyInfo() {
		return getEventsHandler();
	}

	/**
	 * When this is overridden, getProxyInfo and getNetworkHandler give the same handler.
	 */
	default EventsHandler getEventsHandler() {
		return getProxyInfo();
	}

	default void setProxyInfo(final EventsHandler proxyInfo) {
		setEventsHandler(proxyInfo);
	}

	default void setEventsHandler(final EventsHandler eventsHandler) {
		setProxyInfo(eventsHandler);
	}

	/**
	 * The connection's events handler under its other name (the one {@link #getProxyInfo()} gives).
	 */
	default EventsHandler getNetworkHandler() {
		// getNetworkHandler is a third name that goes through getProxyInfo, so it follows
		// whichever of the pair is overridden.
		return getProxyInfo();
	}
}
