package unnamed;

/**
 * The calls of the authentication window's button, registered as the interface's
 * "wakfu.authentication" package while the window is open: "connect" logs the account typed in
 * on the game server.
 */
public final class AuthenticationActions {
    public static final String PACKAGE = "wakfu.authentication";

    private AuthenticationActions() {
    }

    public static void connect(final ActionEvent event, final BasicLabel login, final BasicLabel password) {
        // The labels are the fields registered as "login" and "password". Their text goes to the
        // screen as typed.
        AuthenticationScreen.getInstance().connect(login.getText(), password.getText());
    }
}
