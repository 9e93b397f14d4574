/*
 * Connects to a proxy server through one ProxyClient per connector. The shared thread pool starts
 * once, when the first connector is built. A listener, a channel handler and proxy info must all
 * be set before the first connect; that call copies them into the client, initializes it and
 * starts it, and later setter calls are not passed on. On each connect the connector first waits
 * for any still-open previous channel to close, then opens a new one.
 */
package unnamed;

import io.netty.channel.ChannelFuture;

import org.apache.log4j.Logger;

public class ProxyClientConnector implements ProxyConnector
{
    private static final Logger logger;
    private static final int CONNECT_TIMEOUT_MS = 1000;
    /**
     * Static, so the thread pool is started by the first instance and skipped by later ones.
     */
    private static boolean clientStarted;
    private PooledInstanceFactory<VicinityDebugHandler> listener;
    private final ProxyClient proxyClient;
    private EventDecoder channelHandler;
    private EventsHandler proxyInfo;
    /**
     * Set once initializeClient has run, so the client is configured and started at most once per
     * connector.
     */
    private boolean clientInitialized;
    private NioConnection proxyChannel;
    
    public ProxyClientConnector() {
        this.proxyClient = new ProxyClient("ProxyClient");
        this.listener = null;
        this.proxyInfo = null;
        this.channelHandler = null;
        this.clientInitialized = false;
        if (!ProxyClientConnector.clientStarted) {
            ThreadPoolHolder.getInstance().start();
            ProxyClientConnector.clientStarted = true;
        }
    }
    
    private void initializeClient() {
        this.proxyClient.setHandlerFactory(this.listener);
        this.proxyClient.setDecoder(this.channelHandler);
        this.proxyClient.setEventsHandler(this.proxyInfo);
        // The same 1000 ms is also passed as the connect timeout in connect.
        this.proxyClient.setConnectionTimeout(CONNECT_TIMEOUT_MS);
        this.proxyClient.initialize();
        this.clientInitialized = true;
    }
    
    /**
     * All three collaborators must be non-null; if any is missing, connect skips initialization.
     */
    private boolean isConfigured() {
        return this.listener != null && this.proxyInfo != null && this.channelHandler != null;
    }
    
    @Override
	public boolean connect(final String host, final int port) {
        // Initialization only happens when all three setters have supplied values.
        if (!this.clientInitialized && this.isConfigured()) {
            this.initializeClient();
            this.proxyClient.start();
        }
        // A channel from an earlier connect that is still open blocks this call until its close
        // future completes; the wait ignores interrupts.
        if (this.proxyChannel != null && this.proxyChannel.isConnected()) {
        	ProxyClientConnector.logger.warn("A connection to Proxy Server at " + this.proxyChannel.getInetAddress() + " is still active. Waiting for disconnection.");
            final ChannelFuture waitDisconnection = this.proxyChannel.getCloseFuture();
            if (waitDisconnection != null) {
                waitDisconnection.syncUninterruptibly();
            }
        }
        ProxyClientConnector.logger.info("Trying to connect to " + host + " : " + port);
        // A null channel means the attempt failed; it replaces any earlier channel reference
        // either way.
        this.proxyChannel = this.proxyClient.connect(host, port, CONNECT_TIMEOUT_MS, 3);
        if (this.proxyChannel == null) {
        	ProxyClientConnector.logger.error("Connecting to Proxy Server at " + host + " : " + port + " has failed after " + 3000 + " ms");
            return false;
        }
        return true;
    }
    
    @Override
	public void setListener(final PooledInstanceFactory<VicinityDebugHandler> listener) {
        this.listener = listener;
    }
    
    @Override
	public void setChannelHandler(final BaseDecoder channelHandler) {
        this.channelHandler = channelHandler;
    }
    
    @Override
	public EventsHandler getProxyInfo() {
        return this.proxyInfo;
    }
    
    @Override
	public void setProxyInfo(final EventsHandler proxyInfo) {
        this.proxyInfo = proxyInfo;
    }
    
    static {
        logger = Logger.getLogger(ProxyClientConnector.class);
    }
}
