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

	void setListener(Factory3<VicinityDebugHandler> listener);

	void setChannelHandler(BaseDecoder channelHandler);

	/**
	 * The handler told when the proxy connection opens and closes.
	 */
	EventsHandler getProxyInfo();

	void setProxyInfo(EventsHandler proxyInfo);

	/**
	 * The connection's events handler under its other name (the one {@link #getProxyInfo()} gives).
	 */
	default EventsHandler getNetworkHandler() {
		return getProxyInfo();
	}
}
