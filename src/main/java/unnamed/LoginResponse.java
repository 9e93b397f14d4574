package unnamed;

/**
 * Server message 5251, an answer about the login.
 */
public final class LoginResponse extends RawMessage {
    /**
     * No fields of its own; only the id 5251 distinguishes it.
     */
    @Override
    public int getId() {
        return 5251;
    }
}
