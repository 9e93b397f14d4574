/*
 * Abstract login screen that holds credentials, session data and a proxy list. It tries proxies
 * one by one until a connector succeeds, and passes each connection outcome to subclass hooks.
 * connectThroughProxies is the entry point for the network leg. resumeNormalConnection and
 * resumeReconnection then pick the hook from the reconnecting flag, and only once the screen's
 * network entity reports a live connection. cleanUp wipes the credentials and session strings so a
 * reused screen starts empty.
 */
package unnamed;

public abstract class ConnectionScreen extends ScreenBase {
	private String login;
	private String password;
	private boolean reconnecting;
	private String ticket;
	private String sessionKey;
	private String clientVersion;
	private ProxyList proxyList;
	private int serverId;
	private VicinityDebugHandler currentState;

	public String getLogin() {
		return this.login;
	}

	public void setLogin(final String login) {
		this.login = login;
	}

	public String getPassword() {
		return this.password;
	}

	public void setPassword(final String password) {
		this.password = password;
	}

	public String getTicket() {
		return this.ticket;
	}

	public String getSessionKey() {
		return this.sessionKey;
	}

	public void setSessionKey(final String sessionKey) {
		this.sessionKey = sessionKey;
	}

	public String getClientVersion() {
		return this.clientVersion;
	}

	public void setClientVersion(final String clientVersion) {
		this.clientVersion = clientVersion;
	}

	public boolean isReconnecting() {
		return this.reconnecting;
	}

	public void setReconnecting(final boolean reconnecting) {
		this.reconnecting = reconnecting;
	}

	public ProxyList getProxyList() {
		return this.proxyList;
	}

	public void setProxyList(final ProxyList proxyList) {
		this.proxyList = proxyList;
	}

	/**
	 * The state of the screen's connection: the network entity of the connection that came up,
	 * which becomes the screen's network entity.
	 */
	public void setCurrentState(final VicinityDebugHandler currentState) {
		this.currentState = currentState;
		this.setNetworkEntity(currentState);
	}

	public VicinityDebugHandler getCurrentState() {
		return this.currentState;
	}

	public int getServerId() {
		return this.serverId;
	}

	public void setServerId(final int serverId) {
		this.serverId = serverId;
	}

	@Override
	public void initialize() {
		super.initialize();
		NetworkManager.getInstance().reset();
	}

	@Override
	public void cleanUp() {
		// serverId and currentState are not cleared here, so they keep their values across a
		// cleanup.
		super.cleanUp();
		this.login = null;
		this.password = null;
		this.reconnecting = false;
		this.proxyList = null;
		this.ticket = null;
		this.sessionKey = null;
		this.clientVersion = null;
	}

	/**
	 * Returns true at the first proxy whose connect call succeeds. Null entries are skipped and
	 * failed attempts are logged, then the loop moves on. With a null or exhausted list, the state
	 * goes to 0, the connector's handler is unbound with nulls, and onProxyUnavailable fires.
	 */
	public boolean connectThroughProxies(final ProxyConnector connector) {
		final ProxyList proxyList = this.getProxyList();
		if (proxyList != null) {
			while (proxyList.hasPending()) {
				final ProxyInfo proxyInfo = proxyList.poll();
				final boolean last = !proxyList.hasPending();
				if (proxyInfo != null) {
					try {
						// State 20 is set before every attempt, so a failed proxy leaves it at 20
						// until the next attempt or the fallback below.
						this.setState((byte)20);
						log.info("Connexion au proxy :" + proxyInfo.getHost() + ":" + proxyInfo.getPort());
						final boolean connect = connector.connect(proxyInfo.getHost(), proxyInfo.getPort());
						if (connect) {
							return connect;
						}
					}
					catch (Exception e) {
						log.error("connect :", e);
					}
				}
			}
		}
		this.setState((byte)0);
		connector.getNetworkHandler().bind(null, null);
		this.onProxyUnavailable();
		log.error("Aucun proxy n'est disponible");
		this.setState((byte)0);
		return false;
	}

	protected abstract void onProxyUnavailable();

	public void resumeNormalConnection() {
		// Runs only when not reconnecting and the entity's connection is up. Otherwise the call
		// does nothing, and the caller must invoke it again later.
		if (!this.reconnecting && this.getNetworkEntity() != null && this.getNetworkEntity().getConnection().isConnected()) {
			this.onNormalConnect();
		}
	}

	protected abstract void onNormalConnect();

	public void resumeReconnection() {
		// Mirror of resumeNormalConnection for the reconnecting case: both checks must hold, or
		// nothing happens.
		if (this.reconnecting && this.getNetworkEntity() != null && this.getNetworkEntity().getConnection().isConnected()) {
			this.onReconnectConnect();
		}
	}

	protected abstract void onReconnectConnect();

	@Deprecated
	public void gotoWorldSelection() {
		this.onWorldSelection();
		log.error("La m\u00e9thode gotoWorldSelection() ne devrait plus \u00eatre utilis\u00e9e.");
	}

	protected abstract void onWorldSelection();

	public void quit() {
		this.onQuitRequest();
	}

	protected abstract void onQuitRequest();
}
