// Stand-in for the account sign-in service outside the program, which can't be had here: it answers every request as not signed in.
package standin.signin;

import java.util.function.BiConsumer;

import org.apache.log4j.Logger;

/**
 * The service that checks an account's login and password and gives the token the game server's
 * login goes on with. It answers with a code and a token: {@link #SIGNED_IN} and the token when
 * the account is signed in, {@link #NOT_SIGNED_IN} and no token otherwise. No such service runs
 * here, so every request is answered not signed in.
 */
public final class SignInService {
    private static final Logger logger = Logger.getLogger(SignInService.class);
    private static final SignInService INSTANCE = new SignInService();

    /** The account is signed in; the token comes with the answer. */
    public static final int SIGNED_IN = 2;
    /** The account is not signed in; no token. */
    public static final int NOT_SIGNED_IN = 0;

    private SignInService() {
    }

    public static SignInService getInstance() {
        return INSTANCE;
    }

    /**
     * Asks for the token of the account; the answer (code, token) is given to the callback
     * before this returns.
     */
    public void requestToken(final String login, final String password, final BiConsumer<Integer, String> answer) {
        logger.info("Service d'identification absent : compte non identifie");
        answer.accept(NOT_SIGNED_IN, null);
    }
}
