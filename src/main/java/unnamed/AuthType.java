package unnamed;

/**
 * How the account signs in: with its password, with its Steam account, or by linking its Steam
 * account to a game account.
 */
public enum AuthType {
    /**
     * The default when no Steam session is open.
     */
    PASSWORD,
    STEAM,
    STEAM_LINK;
}
