package unnamed;

/**
 * A proxy server to connect through: its host and port. A proxy list gives them in the order they
 * are to be tried ({@link ProxyList#parseFromString}: "host:port1;port2;...").
 */
public class ProxyInfo {

	private final String host;
	private final int port;

	public ProxyInfo(final String host, final int port) {
		this.host = host;
		this.port = port;
	}

	public String getHost() {
		return this.host;
	}

	public int getPort() {
		return this.port;
	}

	@Override
	public String toString() {
		// Example: host "walk" and port 3 give "walk:3". A null host prints as "null".
		return this.host + ":" + this.port;
	}
}
