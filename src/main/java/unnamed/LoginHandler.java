package unnamed;

import org.apache.log4j.Logger;

import standin.signin.SignInService;

/**
 * Login of the account to the game server once its identity is known (password or Steam link):
 * builds the login data the client sends, sealed with the key of the account's connection time.
 * <p>
 * login() sends the account's login and password and puts this frame in the frame handler. When
 * the server recognizes the account (Message1037: its id and ticket), the sign-in service is asked
 * for the account's token; its answer goes to a LoginCallback, which sends the login data or
 * clears the login. The server's login answer (LoginResponsePacket) ends the login (the account,
 * named by its login, is the signed-in one: GameContext.getAccountInfo), takes the frame out and
 * leads to the world choice (the authentication screen's); its refusal
 * (FailureResponse) clears the login, shows the error and takes the frame out.
 */
public class LoginHandler implements GameFrame {
    private static final Logger logger = Logger.getLogger(LoginHandler.class);
    /**
     * A single instance, so the frame added in login() is the one removeFrame takes out.
     */
    private static final LoginHandler INSTANCE = new LoginHandler();

    public static LoginHandler getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the login of the account: false when there is no connection to the game server.
     */
    public boolean login(final String login, final String password) {
        final GameContext context = GameContext.getInstance();
        final ServerConnection connection = context.getConnection();
        if (connection == null) {
            context.showError("Login Error");
            return false;
        }
        // Stored before sending: the Message1037 step reads login and password back from the
        // context, not from here.
        context.setLogin(login);
        context.setPassword(password);
        context.setAuthType(AuthType.PASSWORD);
        // Progress and frame are set up before the send, so an early reply already finds this
        // frame.
        LoginProgress.getInstance().start();
        context.addFrame(this);
        final AccountLoginMessage message = new AccountLoginMessage();
        message.setUserName(login);
        message.setPassword(password);
        connection.send(message);
        return true;
    }

    @Override
    public long getId() {
        return 1037;
    }

    @Override
    public boolean onMessage(final BaseMessage message) {
        final GameContext context = GameContext.getInstance();
        // The token answer comes later through the callback; the frame stays in place until the
        // login answer or refusal.
        if (message instanceof Message1037) {
            final String login = context.getLogin();
            final LoginCallback callback = new LoginCallback(this, login, (Message1037)message);
            SignInService.getInstance().requestToken(login, context.getPassword(), callback::onResponse);
            return false;
        }
        if (message instanceof LoginResponsePacket) {
            logger.info("Connexion acceptée : session " + ((LoginResponsePacket)message).getSessionId());
            final AccountInfo account = new AccountInfo();
            account.setNickname(context.getLogin());
            context.setAccountInfo(account);
            PropertyBus.getInstance().setProperty("subscribedAccount", SubscriptionLevel.SUBSCRIBER.test(null));
            LoginProgress.getInstance().done();
            context.removeFrame(this);
            AuthenticationScreen.getInstance().onWorldSelection();
            return false;
        }
        if (message instanceof FailureResponse) {
            // Login, password and token are all cleared, so a failed attempt leaves no credentials
            // in the context.
            context.setLogin(null);
            context.setPassword(null);
            context.setToken(null);
            context.showError("Login Error");
            LoginProgress.getInstance().done();
            context.removeFrame(this);
            return false;
        }
        // true for any message not handled here; the three handled ones return false.
        return true;
    }

    /**
     * The login data: the connection time, then the login and the token, each as UTF-8 after a
     * two-byte length.
     */
    private byte[] buildLoginData(final long time, final String login, final String token) {
        // Example: a 2-byte login and a 3-byte token give 8 + 2 + 2 + 2 + 3 = 17 bytes.
        final byte[] loginBytes = StringCodec.toBytes(login);
        final byte[] tokenBytes = StringCodec.toBytes(token);
        return new ByteArrayBuilder()
                .putLong(time)
                .putShort((short)loginBytes.length)
                .putBytes(loginBytes)
                .putShort((short)tokenBytes.length)
                .putBytes(tokenBytes)
                .toArray();
    }

    /**
     * Access for the callbacks of this login, which build the data of their owner.
     */
    static byte[] access$000(final LoginHandler owner, final long time, final String login, final String token) {
        return owner.buildLoginData(time, login, token);
    }
}
