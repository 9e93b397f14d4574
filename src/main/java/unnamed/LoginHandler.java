package unnamed;

/**
 * Login of the account to the game server once its identity is known (password or Steam link):
 * builds the login data the client sends, sealed with the key of the account's connection time.
 */
public class LoginHandler {
    /**
     * The login data: the connection time, then the login and the token, each as UTF-8 after a
     * two-byte length.
     */
    private byte[] buildLoginData(final long time, final String login, final String token) {
        final byte[] loginBytes = StringCodec.toBytes(login);
        final byte[] tokenBytes = StringCodec.toBytes(token);
        return new ByteWriter2()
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
