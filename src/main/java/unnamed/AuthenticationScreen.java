package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;

/**
 * The authentication screen, the first screen: its dialog ("authenticationDialog", built by
 * AuthenticationBuilder) takes the account and the password, and its connect logs them in. The
 * connection goes through the screen's proxies, the configured game server at first, with a
 * ProxyClientConnector: each connection's network entity is a ShowDialogState, which, once the
 * connection is up, becomes the screen's state and goes on with the login (LoginHandler). The
 * login's answer leads to the world choice.
 */
public final class AuthenticationScreen extends ConnectionScreen {
    public static final String DIALOG = "authenticationDialog";
    private static final AuthenticationScreen INSTANCE = new AuthenticationScreen();

    /** The frame of the screen's dialog (its button's calls come with it, DialogTypes). */
    private final DialogFrame frame = new DialogFrame(DIALOG) {
    };
    private ProxyClientConnector connector;

    private AuthenticationScreen() {
    }

    public static AuthenticationScreen getInstance() {
        return INSTANCE;
    }

    public DialogFrame getFrame() {
        return this.frame;
    }

    /**
     * Opens the screen: its state and the network go back to the start, its proxies are the
     * configured game server ("gameServerHost", "gameServerPort"; none without a port), its
     * dialog opens.
     */
    public void open() {
        this.initialize();
        final String port = Messages.getString("gameServerPort");
        // Without a port the proxy list is not set here, and connect reports an error if it is
        // still null.
        if (port != null) {
            final ProxyList proxies = new ProxyList();
            // Surrounding spaces are trimmed; a port that is not a number throws
            // NumberFormatException out of open. The host defaults to "localhost".
            proxies.add(new ProxyInfo(Messages.getString("gameServerHost", "localhost"), Integer.parseInt(port.trim())));
            this.setProxyList(proxies);
        }
        GameContext.getInstance().addFrame(this.frame);
    }

    /**
     * Connects to the game server through the screen's proxies and logs the account in once
     * connected (at once when the connection is still up); false when the screen has no proxy or
     * none could be reached, or while a connection is under way.
     */
    public boolean connect(final String login, final String password) {
        // A call in state 20 is refused and changes nothing, not even the stored login.
        if (this.getState() == 20) {
            return false;
        }
        log.info("Connexion du compte " + login);
        // Stored first, because onNormalConnect reads them once the link is up.
        this.setLogin(login);
        this.setPassword(password);
        if (WakfuClientInstance.getInstance().getConnection().isConnected()) {
            // Still connected after a refused login: the login goes again on that connection.
            this.onNormalConnect();
            return true;
        }
        if (this.getProxyList() == null) {
            GameContext.getInstance().showError("Pas de serveur de jeu configuré");
            return false;
        }
        // Each connect tries every proxy again.
        this.getProxyList().resetPending();
        return this.connectThroughProxies(this.getConnector());
    }

    private ProxyClientConnector getConnector() {
        // Built once and reused for every connect. Its listener gives each connection a fresh
        // ShowDialogState.
        if (this.connector == null) {
            final GameServerLink link = WakfuClientInstance.getInstance().getConnection();
            this.connector = new ProxyClientConnector();
            this.connector.setListener(new PooledInstanceFactory<VicinityDebugHandler>() {
                @Override
                public VicinityDebugHandler create() {
                    return new ShowDialogState(AuthenticationScreen.this);
                }
            });
            this.connector.setChannelHandler(new MessageDecoder());
            this.connector.setProxyInfo(new EventsHandler() {
                @Override
                public void register(final Object key, final NioConnection connection) {
                    // The game link learns of the connection before its entity is activated.
                    link.register(key, connection);
                    ((VicinityDebugHandler)connection.getEntity()).activate();
                }

                @Override
                public void unregister(final Object key, final NioConnection connection) {
                    link.unregister(key, connection);
                }
            });
        }
        return this.connector;
    }

    @Override
    protected void onProxyUnavailable() {
        GameContext.getInstance().showError("Serveur de jeu injoignable");
    }

    @Override
    protected void onNormalConnect() {
        this.setState((byte)0);
        LoginHandler.getInstance().login(this.getLogin(), this.getPassword());
    }

    @Override
    protected void onReconnectConnect() {
        // A reconnection logs in exactly as a first connection does.
        this.onNormalConnect();
    }

    /**
     * The login was accepted: the authentication closes and the world choice opens.
     */
    @Override
    protected void onWorldSelection() {
        final GameContext context = GameContext.getInstance();
        // The authentication frame is removed before the world choice is added.
        context.removeFrame(this.frame);
        context.addFrame(ServerChoiceFrame.getInstance());
    }

    @Override
    protected void onQuitRequest() {
        ClientLauncher.exit();
    }
}
